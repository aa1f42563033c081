/*
 * Turns a domain Order into the OrderDto for a pay-token request: the id's raw value, the amount
 * wrapped as the total, and each line item converted in list order. Item conversion copies the
 * label, formats the amount as a string, and converts type and quantity only when they are
 * present. Nothing is stored between calls.
 */
package com.yandex.pay.inapps.base.network.converters.paytoken

import com.yandex.pay.inapps.base.api.token.Order
import com.yandex.pay.inapps.base.api.token.OrderItem
import com.yandex.pay.inapps.base.api.token.OrderItemQuantity
import com.yandex.pay.inapps.base.api.token.OrderItemType
import com.yandex.pay.inapps.core.mvi.usecases.converter.OneWayConverter
import com.yandex.pay.inapps.core.network.models.paytoken.OrderDto
import com.yandex.pay.inapps.core.network.models.paytoken.OrderItemDto
import com.yandex.pay.inapps.core.network.models.paytoken.OrderItemQuantityDto
import com.yandex.pay.inapps.core.network.models.paytoken.OrderTotalDto
import com.yandex.pay.inapps.core.utils.ext.appendSymbolIfNeed
import javax.inject.Inject

internal class PaymentSheetOrderConverter @Inject constructor() : OneWayConverter<Order, OrderDto> {

    override fun convert(from: Order): OrderDto {
        val id = from.id.value
        val orderTotal = OrderTotalDto(from.amount)
        // A null item list stays null in the DTO rather than becoming empty, while an empty list
        // maps to an empty list.
        val orderItems = from.items?.map { orderItem ->
            mapOrderItem(orderItem)
        }
        return OrderDto(
            orderId = id,
            total = orderTotal,
            items = orderItems
        )
    }

    private fun mapOrderItem(orderItem: OrderItem): OrderItemDto {
        return OrderItemDto(
            label = orderItem.label,
            amount = mapOrderItemAmount(orderItem),
            type = orderItem.type?.let { mapOrderItemType(it) },
            quantity = orderItem.quantity?.let { mapOrderItemQuantity(it) }
        )
    }

    /**
     * Discount and Promocode amounts are passed as strings to appendSymbolIfNeed with '-' at index
     * 0. Every other case, including a null type, sends the plain toString form.
     */
    private fun mapOrderItemAmount(orderItem: OrderItem): String {
        return when (orderItem.type) {
            OrderItemType.Discount, OrderItemType.Promocode -> {
                orderItem.amount.toString().appendSymbolIfNeed('-', 0)
            }
            else -> orderItem.amount.toString()
        }
    }

    /**
     * These are fixed upper-case wire names, and the when has no else, so a new OrderItemType will
     * not compile until it is given a name here.
     */
    private fun mapOrderItemType(orderItemType: OrderItemType): String {
        return when (orderItemType) {
            OrderItemType.Discount -> "DISCOUNT"
            OrderItemType.Promocode -> "PROMOCODE"
            OrderItemType.Pickup -> "PICKUP"
            OrderItemType.Shipping -> "SHIPPING"
        }
    }

    private fun mapOrderItemQuantity(orderItemQuantity: OrderItemQuantity): OrderItemQuantityDto {
        return OrderItemQuantityDto(
            count = orderItemQuantity.count,
            label = orderItemQuantity.label
        )
    }
}
