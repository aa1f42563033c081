/*
 * Builds a CartInfo from a successful token details response. The merchant name, order amount and
 * currency are copied straight across, and each order item is turned into a cart item kind chosen
 * by its type.
 */
package com.yandex.pay.inapps.base.presentation.features.cart.realization.token.converters

import com.yandex.pay.inapps.base.api.token.OrderItemType
import com.yandex.pay.inapps.base.core.models.paytoken.TokenDetailsResponse
import com.yandex.pay.inapps.base.presentation.features.cart.api.models.CartInfo
import com.yandex.pay.inapps.base.presentation.features.cart.api.models.CartItem
import com.yandex.pay.inapps.base.presentation.features.cart.api.models.Merchant
import com.yandex.pay.inapps.base.presentation.features.cart.api.models.Quantity

internal fun TokenDetailsResponse.Success.toCartInfo(): CartInfo {
    // This value is read once, so the order and every item share the same currency code.
    val currencyCode = tokenDetails.tokenData.currencyCode
    // A null items list gives an empty list rather than null, and the last argument is always
    // passed as null.
    return CartInfo(
        merchant = Merchant(
            name = tokenDetails.merchantData.name.value
        ),
        amount = tokenDetails.tokenData.order.amount,
        currencyCode = currencyCode,
        items = tokenDetails.tokenData.order.items?.map { orderItem ->
            when (orderItem.type) {
                OrderItemType.Promocode -> CartItem.Coupon(
                    name = orderItem.label,
                    amount = orderItem.amount,
                    currencyCode = currencyCode
                )
                // Shipping entries have no name, so the order item's label is dropped.
                OrderItemType.Shipping -> CartItem.Shipping(
                    amount = orderItem.amount,
                    currencyCode = currencyCode
                )
                // Pickup and a missing type are both shown as plain items. The quantity stays null
                // when the order item has none.
                OrderItemType.Pickup,
                null -> CartItem.Item(
                    name = orderItem.label,
                    amount = orderItem.amount,
                    currencyCode = currencyCode,
                    quantity = orderItem.quantity?.let {
                        // The count is turned into a string, because that is the type Quantity
                        // takes here.
                        Quantity(
                            value = it.count.toString()
                        )
                    }
                )
                OrderItemType.Discount -> CartItem.Discount(
                    name = orderItem.label,
                    amount = orderItem.amount,
                    currencyCode = currencyCode
                )
            }
        } ?: listOf(),
        null
    )
}
