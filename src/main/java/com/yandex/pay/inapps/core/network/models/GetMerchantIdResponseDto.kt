/*
 * Decoded response carrying a merchant ID, the full payment URL and an order token.
 */
package com.yandex.pay.inapps.core.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails if any key is missing.
 */
@Serializable
internal data class GetMerchantIdResponseDto(
    @SerialName("merchant_id") val merchantId: String,
    @SerialName("full_payment_url") val fullPaymentUrl: String,
    @SerialName("order_token") val orderToken: String
)
