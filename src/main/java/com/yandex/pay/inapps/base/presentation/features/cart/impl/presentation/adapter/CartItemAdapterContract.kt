/*
 * Row models for the cart list: Item wraps one CartItem to display, and ShimmerItem is a loading
 * placeholder with no data.
 */
package com.yandex.pay.inapps.base.presentation.features.cart.impl.presentation.adapter

import com.yandex.pay.inapps.base.presentation.features.cart.api.models.CartItem

sealed interface CartItemAdapterContract {
    data class Item(
        val item: CartItem
    ) : CartItemAdapterContract

    object ShimmerItem : CartItemAdapterContract
}
