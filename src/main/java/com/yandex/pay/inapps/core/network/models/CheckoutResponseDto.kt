/*
 * Models the JSON checkout response that pairs a payment token with nested payment method details.
 */
package com.yandex.pay.inapps.core.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so kotlinx decoding throws when either JSON key is missing.
 */
@Serializable
internal data class CheckoutResponseDto(
    @SerialName(value = "payment_token") val paymentToken: String,
    @SerialName("payment_method_info") val paymentMethodInfo: CheckoutPaymentMethodInfoDto,
)
