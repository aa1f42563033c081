package com.yandex.pay.inapps.base.presentation.features.cart.impl.presentation

/**
 * The one-time payload (side) effects of the cart screen.
 */
internal interface CartSideEffect
