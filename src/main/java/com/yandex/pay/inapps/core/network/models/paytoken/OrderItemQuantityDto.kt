/*
 * Network model that pairs an order item's required count with an optional label for kotlinx
 * serialization.
 */
package com.yandex.pay.inapps.core.network.models.paytoken

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class OrderItemQuantityDto(
    @SerialName("count")
    val count: Int,
    @SerialName("label")
    val label: String? = null
)
