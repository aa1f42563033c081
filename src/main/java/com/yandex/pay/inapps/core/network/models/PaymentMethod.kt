/*
 * Serializable payment method read from snake_case JSON keys; both card fields fall back to null
 * when their keys are absent.
 */
package com.yandex.pay.inapps.core.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class PaymentMethod(
    @SerialName("method_type")
    val methodType: String,
    @SerialName("card_last4")
    val cardLast4: String? = null,
    @SerialName("card_network")
    val cardNetwork: String? = null,
)
