/*
 * Holds an order's discount data: a maximum rate string and an optional split discount, whose rate
 * becomes a percentage and whose cart item carries the amount.
 */
package com.yandex.pay.inapps.base.core.models.discounts

import com.yandex.pay.inapps.base.core.models.order.DiscountSlug
import com.yandex.pay.inapps.core.finances.FinancialAmount
import com.yandex.pay.inapps.core.utils.ext.toBigDecimalOrZero
import java.math.BigDecimal
import java.math.RoundingMode

data class Discounts(val maxDiscountRate: MaxDiscountRate, val discountMethods: DiscountMethods) {

    data class MaxDiscountRate(val value: String)

    data class DiscountMethods(val splitDiscount: DiscountMethod? = null)

    data class DiscountMethod(
        val slug: DiscountSlug,
        val rate: String,
        val cartItem: DiscountCartItem
    ) {

        // Converts the rate fraction to a percentage, keeping one decimal (rounded up) only when it is fractional.
        fun extractDiscount(): BigDecimal {
            // The rate is a fraction, so "0.1234" times 100 gives 12.3400, keeping the rate's
            // scale.
            val rawDiscount = rate.toBigDecimalOrZero().multiply(BigDecimal(100.0))

            // The > operator compares by value, so a remainder of 0.00 from 15.00 takes the
            // whole-number branch.
            return when (rawDiscount.remainder(BigDecimal.ONE) > BigDecimal.ZERO) {
                // For example, 12.3400 becomes 12.4, rounding away from zero.
                true -> rawDiscount.setScale(1, RoundingMode.UP)
                false -> rawDiscount.setScale(0)
            }
        }

        fun extractRawDiscountSum(): FinancialAmount {
            return cartItem.amount.raw
        }
    }

    data class DiscountCartItem(val amount: DiscountAmount, val description: String)

    data class DiscountAmount(val raw: FinancialAmount)
}
