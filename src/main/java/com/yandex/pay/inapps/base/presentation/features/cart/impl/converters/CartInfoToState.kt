/*
 * Maps repository cart info to the cart screen's Content state, copying each field across.
 */
package com.yandex.pay.inapps.base.presentation.features.cart.impl.converters

import com.yandex.pay.inapps.base.presentation.features.cart.api.models.CartInfo
import com.yandex.pay.inapps.base.presentation.features.cart.impl.presentation.CartUiState

/**
 * The total here is the raw amount, because CartViewModel subtracts the split discount later; the
 * discount sum is null when there is no split discount.
 */
internal fun CartInfo.toCartUiState(): CartUiState.Content {
    return CartUiState.Content(
        totalAmount = amount,
        orderList = items,
        currencyCode = currencyCode,
        merchantName = merchant,
        splitDiscountSum = splitDiscount?.discountSum,
    )
}
