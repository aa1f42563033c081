/*
 * Formats a BigDecimal as locale-specific currency text, dropping fraction digits for whole values
 * or when the caller asks.
 */
package com.yandex.pay.inapps.core.finances.format

import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

object PriceFormatter {

    internal fun format(
        currency: Currency,
        locale: Locale,
        value: BigDecimal,
        isNeedToRemoveFraction: Boolean = false
    ): String {
        val currencyFormat = NumberFormat.getCurrencyInstance(locale).apply {
            this.currency = currency
            // Whole values such as 12.00 have a zero remainder by one, so they print without
            // decimals, while 12.50 keeps its fraction digits.
            if (value.isIntegerValue() || isNeedToRemoveFraction) {
                maximumFractionDigits = 0
            }
        }
        return currencyFormat.format(value)
    }

    private fun BigDecimal.isIntegerValue(): Boolean {
        return this.remainder(BigDecimal.ONE).compareTo(BigDecimal.ZERO) == 0
    }
}
