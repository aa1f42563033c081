/*
 * Models cart line kinds as a sealed, Serializable hierarchy; the private constructor limits
 * subclasses to the four nested ones, and each of them fixes its own sortIndex.
 */
package com.yandex.pay.inapps.base.presentation.features.cart.api.models

import com.yandex.pay.inapps.base.api.CurrencyCode
import com.yandex.pay.inapps.core.finances.FinancialAmount
import java.io.Serializable

/**
 * sortIndex is set per subtype: Item 0, Coupon 1, Discount 2, Shipping 3. Only Item passes a
 * quantity and none passes a description, so description stays null.
 */
sealed class CartItem private constructor(
    val amount: FinancialAmount,
    val currencyCode: CurrencyCode,
    internal val sortIndex: Int,
    val quantity: Quantity? = null,
    val description: String? = null
) : Serializable {

    class Item(
        val name: String,
        amount: FinancialAmount,
        currencyCode: CurrencyCode,
        quantity: Quantity?
    ) : CartItem(amount, currencyCode, sortIndex = 0, quantity = quantity)

    class Coupon(
        val name: String?,
        amount: FinancialAmount,
        currencyCode: CurrencyCode
    ) : CartItem(amount, currencyCode, sortIndex = 1)

    class Discount(
        val name: String?,
        amount: FinancialAmount,
        currencyCode: CurrencyCode
    ) : CartItem(amount, currencyCode, sortIndex = 2)

    class Shipping(
        amount: FinancialAmount,
        currencyCode: CurrencyCode
    ) : CartItem(amount, currencyCode, sortIndex = 3)

}
