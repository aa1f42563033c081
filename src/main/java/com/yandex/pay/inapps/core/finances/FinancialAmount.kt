package com.yandex.pay.inapps.core.finances

import android.os.Parcel
import android.os.Parcelable
import com.yandex.pay.inapps.core.finances.builders.toFinancialAmount
import com.yandex.pay.inapps.core.finances.exceptions.AmountException
import com.yandex.pay.inapps.core.finances.format.PriceFormatter
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import java.math.BigDecimal
import java.util.Currency
import java.util.Locale

/**
 * Represents an amount of money.
 **/
@Serializable(FinancialAmountSerializer::class)
@Parcelize
public class FinancialAmount() : Parcelable, java.io.Serializable {
    public companion object: Parceler<FinancialAmount> {
        /**
         * Shared instance that the in-place operators must not target, since they change amount
         * for every holder of ZERO.
         */
        public val ZERO: FinancialAmount = FinancialAmount(BigDecimal.ZERO)

        override fun FinancialAmount.write(parcel: Parcel, flags: Int) {
            // Written as a string so that precision and scale survive the parcel unchanged.
            parcel.writeString(amount.toString())
        }

        override fun create(parcel: Parcel): FinancialAmount {
            // A null string is read back as zero.
            return parcel.readString()?.toFinancialAmount() ?: FinancialAmount(BigDecimal.ZERO)
        }
    }

    internal var amount: BigDecimal = BigDecimal.ZERO

    public constructor(amount: String) : this() {
        this.amount = BigDecimal(amount)
        checkGreaterThanZero()
    }

    /**
     * BigDecimal(Double) keeps the exact binary value, so 0.1 becomes
     * 0.1000000000000000055511151231257827021181583404541015625.
     */
    public constructor(amount: Double) : this() {
        this.amount = BigDecimal(amount)
        checkGreaterThanZero()
    }

    public constructor(amount: BigDecimal) : this() {
        this.amount = amount
        checkGreaterThanZero()
    }

    public fun isInteger(): Boolean {
        // compareTo ignores scale, so 5.00 (remainder 0.00) counts as an integer.
        return amount.remainder(BigDecimal.ONE).compareTo(BigDecimal.ZERO) == 0
    }

    public operator fun plus(second: FinancialAmount): FinancialAmount {
        return FinancialAmount(amount + second.amount)
    }

    /**
     * Subtracts the specified amount of money from the current one.
     * @throws NegativeAmount if the result of the subtraction is negative.
     */
    @Throws(AmountException.NegativeAmount::class)
    public operator fun minus(second: FinancialAmount) : FinancialAmount {
        return FinancialAmount(amount - second.amount)
    }

    /**
     * Subtracts the specified amount of money from the current one.
     * @return null if the result of the subtraction is negative.
     */
    public fun minusOrNull(second: FinancialAmount): FinancialAmount? {
        try {
            // A negative difference makes the constructor throw NegativeAmount, which this turns
            // into null.
            val difference:BigDecimal = amount - second.amount
            return FinancialAmount(difference)
        } catch (e: AmountException.NegativeAmount) {
            return null
        }
    }

    /**
     * Subtracts the specified amount of money from the current one.
     * @return zero if the result of the subtraction is negative.
     */
    public fun minusOrZero(second: FinancialAmount): FinancialAmount {
        val difference:BigDecimal = amount - second.amount
        if (difference < BigDecimal.ZERO) {
            return FinancialAmount(BigDecimal.ZERO)
        }

        return FinancialAmount(difference)
    }

    /**
     * Subtracts the specified amount of money from the current one.
     * Calls [onError] and returns null if the result of the subtraction is negative.
     */
    public fun minusOrError(second: FinancialAmount, onError: (AmountException.NegativeAmount) -> Unit): FinancialAmount? {
        try {
            val difference:BigDecimal = amount - second.amount
            return FinancialAmount(difference)
        } catch (e: AmountException.NegativeAmount) {
            onError(e)
        }

        return null
    }

    /**
     * Subtracts the specified amount of money from the current one silently.
     * Does nothing if the result of the subtraction is negative.
     */
    public fun minusAssignOrSkip(second: FinancialAmount) {
        try {
            val difference = amount - second.amount
            // The check runs before any assignment, so a negative result leaves amount unchanged.
            if (difference < BigDecimal.ZERO) { throw AmountException.NegativeAmount() }

            amount -= second.amount
        } catch (e: AmountException.NegativeAmount) {

        }
    }

    /**
     * Subtracts the specified amount of money from the current one silently.
     * Sets zero if the result of the subtraction is negative.
     */
    public fun minusAssignOrZero(second: FinancialAmount) {
        // Subtracts first, then clamps a negative result to zero.
        amount -= second.amount
        if (amount < BigDecimal.ZERO) {
            amount = BigDecimal.ZERO
        }
    }

    /**
     * Subtracts the specified amount of money from the current one.
     * @param onError called if the result of the subtraction is negative.
     */
    public fun minusAssignOrError(second: FinancialAmount, onError: (AmountException.NegativeAmount) -> Unit) {
        try {
            val difference = amount - second.amount
            if (difference < BigDecimal.ZERO) {
                throw AmountException.NegativeAmount()
            }

            amount -= second.amount
        } catch (e: AmountException.NegativeAmount) {
            onError(e)
        }
    }

    public operator fun plusAssign(second: FinancialAmount) {
        amount += second.amount
    }

    /**
     * Subtracts the specified amount of money from the current one.
     * @throws NegativeAmount if the result of the subtraction is negative.
     */
    @Throws(AmountException.NegativeAmount::class)
    public operator fun minusAssign(second: FinancialAmount) {
        // minus throws before anything is assigned, so the stored amount stays unchanged.
        amount = minus(second).amount
    }

    /**
     * Numeric order that ignores scale, so 2.50 and 2.5 compare as 0.
     */
    public operator fun compareTo(second: FinancialAmount): Int {
        return when {
            amount > second.amount -> 1
            amount < second.amount -> -1
            else -> 0
        }
    }

    public override fun equals(other: Any?): Boolean {
        // Compares by value, not scale, so 1.0 equals 1.00.
        return (other != null && other is FinancialAmount && amount.compareTo(other.amount) == 0)
    }

    override fun toString(): String {
        return amount.toString()
    }

    override fun hashCode(): Int {
        // Scale is stripped, as equals ignores it.
        return amount.stripTrailingZeros().hashCode()
    }

    public val fractionalPart: FinancialAmount
        get() {
            // remainder keeps the scale, so 12.34 gives 0.34.
            return FinancialAmount(amount.remainder(BigDecimal.ONE))
        }

    public val wholePart: FinancialAmount
        get() {
            // For 12.34 this is 12.34 - 0.34 = 12.00, with the scale kept.
            return this - this.fractionalPart
        }

    /**
     * Can lose digits that a double cannot hold.
     */
    public fun toDouble(): Double = amount.toDouble()

    public fun toBigDecimal(): BigDecimal = amount

    public fun toFormatted(locale: Locale, currency: Currency, isNeedToRemoveFraction: Boolean = false): String {
        return PriceFormatter.format(currency, locale, amount, isNeedToRemoveFraction)
    }

    public fun toFormatted(localeTag: String, currency: Currency, isNeedToRemoveFraction: Boolean = false): String {
        return PriceFormatter.format(currency, Locale.forLanguageTag(localeTag), amount, isNeedToRemoveFraction)
    }

    public fun toFormatted(locale: Locale, currencyCode: String, isNeedToRemoveFraction: Boolean = false): String {
        // Currency.getInstance throws IllegalArgumentException for a code that is not a known ISO
        // 4217 code.
        return PriceFormatter.format(
            Currency.getInstance(currencyCode), locale, amount, isNeedToRemoveFraction)
    }

    public fun toFormatted(
        localeTag: String,
        currencyCode: String,
        isNeedToRemoveFraction: Boolean = false): String {
        return PriceFormatter.format(
            Currency.getInstance(currencyCode),
            Locale.forLanguageTag(localeTag),
            amount,
            isNeedToRemoveFraction)
    }

    private fun checkGreaterThanZero() {
        if (amount < BigDecimal.ZERO) {
            throw AmountException.NegativeAmount()
        }
    }
}
