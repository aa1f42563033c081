/*
 * Immutable cart line item: productId, quantity and total are required, and every other field
 * defaults to null so callers may omit it.
 */
package com.yandex.pay.inapps.base.core.models.renderdetails

import com.yandex.pay.inapps.core.finances.FinancialAmount

internal data class CartItem(
    val productId: String,
    val quantity: CartItemQuantity,
    val total: FinancialAmount,
    val type: String? = null,
    val title: String? = null,
    val subtotal: FinancialAmount? = null,
    val discountedUnitPrice: String? = null,
    val unitPrice: FinancialAmount? = null,
    val measurements: Measurements? = null,
    val receipt: Receipt? = null
)
