/*
 * Extension helpers turn a BigDecimal or String into a FinancialAmount. They either let
 * constructor failures propagate or absorb them as null, a caller default, an error callback or
 * zero, and they also add up amounts.
 */
package com.yandex.pay.inapps.core.finances.builders

import com.yandex.pay.inapps.core.finances.FinancialAmount
import com.yandex.pay.inapps.core.finances.exceptions.AmountException
import java.math.BigDecimal

@Throws(AmountException.NegativeAmount::class)
fun BigDecimal.toFinancialAmount(): FinancialAmount =
    FinancialAmount(this)

@Throws(AmountException.NegativeAmount::class, NumberFormatException::class)
fun String.toFinancialAmount(): FinancialAmount =
    FinancialAmount(this)

fun String.toFinancialAmountOrNull(): FinancialAmount? =
    runCatching { FinancialAmount(this) }.getOrNull()

fun String.toFinancialAmountOrDefault(default: FinancialAmount): FinancialAmount =
    runCatching { FinancialAmount(this) }.getOrDefault(default)

/**
 * The callback sees the failure before null is returned, so callers can log it.
 */
fun String.toFinancialAmountOrError(onError: (Throwable) -> Unit): FinancialAmount? =
    runCatching { FinancialAmount(this) }
        .onFailure { onError(it) }
        .getOrNull()

fun String.toFinancialAmountOrZero(): FinancialAmount =
    runCatching { FinancialAmount(this) }.getOrElse { FinancialAmount(BigDecimal.ZERO) }

fun Iterable<FinancialAmount>.sum(): FinancialAmount {
    // Folds from zero using plus, so an empty iterable yields zero.
    return fold(FinancialAmount(BigDecimal.ZERO), FinancialAmount::plus)
}
