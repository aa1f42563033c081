/*
 * Carries a single payment URL as a kotlinx.serialization model read from the JSON key
 * payment_url.
 */
package com.yandex.pay.inapps.core.network.models.redirect

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class PaymentUrlMetaInfoDto(
    @SerialName("payment_url") val paymentUrl: String,
)
