/*
 * Cart item quantity kept as strings; available and label default to null.
 */
package com.yandex.pay.inapps.base.core.models.renderdetails

data class CartItemQuantity(
    val count: String,
    val available: String? = null,
    val label: String? = null,
)
