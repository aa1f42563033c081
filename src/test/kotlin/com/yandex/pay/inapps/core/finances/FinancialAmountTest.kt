/*
 * Tests FinancialAmount, a non-negative decimal amount, together with its string builders,
 * arithmetic, JSON form and formatting. The builders differ only in how they handle negative or
 * unparseable input: throw, return null, return zero or report to a callback. Subtraction follows
 * the same split, and the assigning forms change the amount in place or leave it unchanged. The
 * amount is serialized as a JSON string, and decoding still rejects negative values.
 */
package com.yandex.pay.inapps.core.finances

import com.yandex.pay.inapps.core.finances.builders.sum
import com.yandex.pay.inapps.core.finances.builders.toFinancialAmount
import com.yandex.pay.inapps.core.finances.builders.toFinancialAmountOrError
import com.yandex.pay.inapps.core.finances.builders.toFinancialAmountOrNull
import com.yandex.pay.inapps.core.finances.builders.toFinancialAmountOrZero
import com.yandex.pay.inapps.core.finances.exceptions.AmountException
import java.util.Currency
import java.util.Locale
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class FinancialAmountTest {

    /**
     * A wrapper class used to see how an amount field is encoded inside a JSON object.
     */
    @Serializable
    private data class Price(val amount: FinancialAmount)

    @Test
    fun `parses, compares by value and sums`() {
        val amount = "12.50".toFinancialAmount()

        /**
         * Equality and hashing go by value and ignore trailing zeros, so "12.50" and "12.5"
         * collapse to one set element.
         */
        assertEquals("12.5".toFinancialAmount(), amount)
        assertEquals(1, hashSetOf(amount, "12.5".toFinancialAmount()).size)
        /**
         * 12.50 splits into a whole part of 12 and a fractional part of 0.50; "5.00" counts as an
         * integer.
         */
        assertEquals("0.50".toFinancialAmount(), amount.fractionalPart)
        assertEquals("12".toFinancialAmount(), amount.wholePart)
        assertFalse(amount.isInteger())
        assertTrue("5.00".toFinancialAmount().isInteger())
        /**
         * 12.5 + 2.5 = 15, and an empty list sums to ZERO.
         */
        assertEquals("15".toFinancialAmount(), listOf(amount, "2.5".toFinancialAmount()).sum())
        assertEquals(FinancialAmount.ZERO, emptyList<FinancialAmount>().sum())
    }

    @Test
    fun `bad and negative input take each builder's error path`() {
        // A negative amount raises AmountException.NegativeAmount, but text that is not a number
        // raises NumberFormatException. The other builders turn these failures into null, zero, or
        // null plus a callback with the error.
        assertThrows(AmountException.NegativeAmount::class.java) { "-1".toFinancialAmount() }
        assertThrows(NumberFormatException::class.java) { "abc".toFinancialAmount() }
        assertNull("abc".toFinancialAmountOrNull())
        assertEquals(FinancialAmount.ZERO, "-3".toFinancialAmountOrZero())
        var error: Throwable? = null
        assertNull("-3".toFinancialAmountOrError { error = it })
        assertTrue(error is AmountException.NegativeAmount)
    }

    @Test
    fun `subtraction below zero follows each variant's rule`() {
        val five = "5".toFinancialAmount()
        val seven = "7".toFinancialAmount()

        // 5 − 7 would be negative, so the minus operator throws, minusOrNull gives null and
        // minusOrZero gives ZERO; 7 − 5 still gives 2.
        assertThrows(AmountException.NegativeAmount::class.java) { five - seven }
        assertNull(five.minusOrNull(seven))
        assertEquals(FinancialAmount.ZERO, five.minusOrZero(seven))
        assertEquals("2".toFinancialAmount(), seven.minusOrNull(five))

        // The assigning forms change the receiver in place: on 5 − 7 the skip form leaves 5, the
        // zero form sets ZERO, and the error form calls the callback and leaves 5.
        val skipped = "5".toFinancialAmount().apply { minusAssignOrSkip(seven) }
        assertEquals(five, skipped)
        val clamped = "5".toFinancialAmount().apply { minusAssignOrZero(seven) }
        assertEquals(FinancialAmount.ZERO, clamped)
        var reported = false
        val kept = "5".toFinancialAmount().apply { minusAssignOrError(seven) { reported = true } }
        assertTrue(reported)
        assertEquals(five, kept)
        val unchanged = "5".toFinancialAmount()
        // Since unchanged is a val, -= can only resolve to the in-place minusAssign operator. It
        // throws on going below zero and leaves the amount at 5.
        assertThrows(AmountException.NegativeAmount::class.java) { unchanged -= seven }
        assertEquals(five, unchanged)
    }

    @Test
    fun `serializes as a string and back`() {
        val json = Json.encodeToString(Price("10.05".toFinancialAmount()))

        // The amount is encoded as the JSON string "10.05", not as a number, and decodes back to
        // an equal amount.
        assertEquals("""{"amount":"10.05"}""", json)
        assertEquals("10.05".toFinancialAmount(), Json.decodeFromString<Price>(json).amount)
        // Decoding goes through the same non-negative rule as the builders, so "-1" fails with
        // NegativeAmount.
        assertThrows(AmountException.NegativeAmount::class.java) {
            Json.decodeFromString<Price>("""{"amount":"-1"}""")
        }
    }

    @Test
    fun `formats with the currency and drops a zero fraction`() {
        val rub = Currency.getInstance("RUB")

        // toFormatted accepts a Locale or a language tag, and a currency code or a Currency. As in
        // the price formatter, 12.5 shows two digits, 12.00 drops its fraction and 12.6 rounds to
        // 13.
        assertEquals("$12.50", "12.5".toFinancialAmount().toFormatted(Locale.US, "USD"))
        assertEquals("$12", "12.00".toFinancialAmount().toFormatted(Locale.US, "USD"))
        assertEquals("$13", "12.6".toFinancialAmount().toFormatted("en-US", "USD", isNeedToRemoveFraction = true))
        // Only the digits are checked for roubles, since the sign and its position depend on the
        // locale's currency data.
        assertTrue("100".toFinancialAmount().toFormatted(Locale.US, rub).contains("100"))
    }
}
