/*
 * Serializable order payload in which the JSON key "id" maps to orderId, and "items" may be
 * absent, decoding to null.
 */
package com.yandex.pay.inapps.core.network.models.paytoken

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class OrderDto(
    @SerialName("id") val orderId: String,
    @SerialName("total") val total: OrderTotalDto,
    @SerialName("items") val items: List<OrderItemDto>? = null
)
