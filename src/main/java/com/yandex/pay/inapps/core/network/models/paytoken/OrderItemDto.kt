/*
 * Serializable order line item whose amount is carried as a string; type and quantity may be
 * absent from the JSON, decoding to null.
 */
package com.yandex.pay.inapps.core.network.models.paytoken

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class OrderItemDto(
    @SerialName("label") val label: String,
    @SerialName("amount") val amount: String,
    @SerialName("type") val type: String? = null,
    @SerialName("quantity") val quantity: OrderItemQuantityDto? = null
)
