package com.yandex.pay.inapps.core.design.format

import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/**
 * Use FinancialAmount from core-finances instead
 */
@Deprecated(message = "Will be removed. Use FinancialAmount from core-finances")
object PriceFormatter {

    /**
     * Format [value] to currency string using the specified [currency] and [locale]
     * If [value] doesn't make sense then
     * this method returns an original [value] without formatting
     */
    fun format(
        currency: Currency,
        locale: Locale,
        value: String,
        isNeedToRemoveFraction: Boolean = false,
    ): String = value.toBigDecimalOrNull()
        ?.let { amount ->
            val numberFormat = NumberFormat.getCurrencyInstance(locale)

            // Setting the currency picks its symbol and default fraction digits, while separators
            // and symbol placement still follow the locale.
            numberFormat.currency = currency
            // A whole amount drops the currency's zero fraction, so "12.00" is shown like "12".
            if (isIntegerValue(amount) || isNeedToRemoveFraction) {
                // A nonzero fraction is rounded, not cut off, when removal is requested.
                numberFormat.maximumFractionDigits = 0
            }

            numberFormat.format(amount)
        }
        ?: value

    /**
     * Format [value] to points string.
     * If [value] doesn't make sense then
     * this method returns an original [value] without formatting
     */
    fun formatPoints(
        locale: Locale,
        value: String,
        isNeedToRemoveFraction: Boolean = false,
    ): String = value.toBigDecimalOrNull()
        ?.let { amount ->
            val numberFormat = NumberFormat.getNumberInstance(locale)

            if (isIntegerValue(amount) || isNeedToRemoveFraction) {
                numberFormat.maximumFractionDigits = 0
            }

            numberFormat.format(amount)
        }
        ?: value

    /**
     * Zero counts as whole at any scale; otherwise "12.50" strips to scale 1 (fractional), "12.00"
     * to scale 0.
     */
    private fun isIntegerValue(amount: BigDecimal): Boolean {
        return amount.signum() == 0 ||
                amount.scale() <= 0 ||
                amount.stripTrailingZeros().scale() <= 0
    }
}
