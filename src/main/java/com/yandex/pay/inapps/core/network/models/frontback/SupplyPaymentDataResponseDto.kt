/*
 * Decodes a response with "status" and "message_code" strings, both required because neither
 * property has a default.
 */
package com.yandex.pay.inapps.core.network.models.frontback

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SupplyPaymentDataResponseDto(
    val status: String,
    @SerialName("message_code")
    val messageCode: String,
)
