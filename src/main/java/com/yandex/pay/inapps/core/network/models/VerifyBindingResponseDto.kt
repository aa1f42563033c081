/*
 * Decoded reply to a binding verification, carrying the purchase token.
 */
package com.yandex.pay.inapps.core.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class VerifyBindingResponseDto(
    @SerialName("purchase_token")
    val purchaseToken: String,
)
