/*
 * Tests the price formatter with US dollars in the US locale, for both currency amounts and
 * currency-free point values. A zero fraction is dropped, a non-zero fraction shows two digits,
 * and rounding to a whole amount is an option. Text that does not parse as a number is returned as
 * it was given.
 */
package com.yandex.pay.inapps.core.design

import com.yandex.pay.inapps.core.design.format.PriceFormatter
import java.util.Currency
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Silences deprecation warnings raised by calls made in this class.
 */
@Suppress("DEPRECATION")
class PriceFormatterTest {

    private val usd = Currency.getInstance("USD")

    @Test
    fun `formats amounts and keeps text that is no number`() {
        // 1234.5 gets a grouping separator and two fraction digits, while "12.00" and "0.000" lose
        // their zero fractions and become "$12" and "$0".
        assertEquals("$1,234.50", PriceFormatter.format(usd, Locale.US, "1234.5"))
        assertEquals("$12", PriceFormatter.format(usd, Locale.US, "12.00"))
        assertEquals("$0", PriceFormatter.format(usd, Locale.US, "0.000"))
        // Removing the fraction rounds 12.6 up to 13 instead of cutting it to 12.
        assertEquals("$13", PriceFormatter.format(usd, Locale.US, "12.6", isNeedToRemoveFraction = true))
        assertEquals("n/a", PriceFormatter.format(usd, Locale.US, "n/a"))
    }

    @Test
    fun `formats points without a currency`() {
        // Points use the locale's grouping but no currency sign: "1500.00" becomes "1,500", "1.25"
        // keeps its fraction, and "x" is passed through unchanged.
        assertEquals("1,500", PriceFormatter.formatPoints(Locale.US, "1500.00"))
        assertEquals("1.25", PriceFormatter.formatPoints(Locale.US, "1.25"))
        assertEquals("x", PriceFormatter.formatPoints(Locale.US, "x"))
    }
}
