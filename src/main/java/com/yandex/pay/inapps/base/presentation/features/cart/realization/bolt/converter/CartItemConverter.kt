/*
 * Flattens the cart details into one list of CartItem entries for display. Product items come
 * first, then coupons, then discounts, and each entry carries the cart's currency code.
 */
package com.yandex.pay.inapps.base.presentation.features.cart.realization.bolt.converter

import com.yandex.pay.inapps.base.core.models.paymentsheet.CartDetails
import com.yandex.pay.inapps.base.presentation.features.cart.api.models.CartItem
import com.yandex.pay.inapps.base.presentation.features.cart.api.models.Quantity

/**
 * A product with a null title falls back to its productId for the name. Missing coupon or discount
 * lists become empty lists, so they simply add nothing to the result.
 */
internal fun CartDetails.toCartItemList() = cart.items.map { item ->
    CartItem.Item(
        name = item.title ?: item.productId,
        amount = item.total,
        currencyCode = currencyCode,
        quantity = Quantity(item.quantity.count)
    )
} + cart.coupons.orEmpty().map { coupon ->
    CartItem.Coupon(
        name = coupon.description,
        amount = coupon.value,
        currencyCode = currencyCode
    )
} + cart.discounts.orEmpty().map { discount ->
    CartItem.Discount(
        name = discount.description,
        amount = discount.amount,
        currencyCode = currencyCode
    )
}
