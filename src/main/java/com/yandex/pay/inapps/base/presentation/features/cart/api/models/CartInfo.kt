/*
 * Immutable summary of a cart: the merchant, the total amount with its currency, the line items,
 * and an optional split discount that is null when absent.
 */
package com.yandex.pay.inapps.base.presentation.features.cart.api.models

import com.yandex.pay.inapps.base.api.CurrencyCode
import com.yandex.pay.inapps.core.finances.FinancialAmount

data class CartInfo(
    val merchant: Merchant,
    val amount: FinancialAmount,
    val currencyCode: CurrencyCode,
    val items: List<CartItem>,
    val splitDiscount: Discount?
)
