/*
 * Serializable request body that carries a payment URL under the JSON key payment_url.
 */
package com.yandex.pay.inapps.core.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class GetMerchantIdByUrlRequestDto(
    @SerialName("payment_url") val paymentUrl: String
)
