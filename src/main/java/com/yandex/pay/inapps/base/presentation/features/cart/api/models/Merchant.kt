package com.yandex.pay.inapps.base.presentation.features.cart.api.models

/**
 * The merchant the cart is shown for; only its name is kept.
 */
data class Merchant(val name: String)
