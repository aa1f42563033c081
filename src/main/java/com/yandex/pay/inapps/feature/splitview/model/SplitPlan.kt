/*
 * Describes one split payment plan and, while it is constructed, derives the regular payment
 * amount, the overpayment kind and an approximate payment spacing from the payment list and fee.
 * The init block runs after the constructor properties are set, and both the amount and the
 * interval start from the same payment chosen by getFirstPayment.
 */
package com.yandex.pay.inapps.feature.splitview.model

import com.yandex.pay.inapps.core.finances.FinancialAmount
import com.yandex.pay.inapps.feature.splitview.anim.AnimatedItemState
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.roundToInt

internal data class SplitPlan(
    val constructorId: ConstructorId,
    val fee: FinancialAmount,
    val loan: FinancialAmount,
    val payments: List<SplitPayment>,
    val isFirstPayRequired: Boolean,
    val paletteOverlay: PlanColorsPalette? = null,
    val termInMonths: Int,
    val promoId: String?,
) : AnimatedItemState {

    override val uuid: String = constructorId.value

    val regularPaymentAmount: FinancialAmount?
    val overpaymentType: OverpaymentType
    val paymentsInterval: PaymentsInterval

    init {
        val firstPayment = getFirstPayment()
        regularPaymentAmount = firstPayment?.amount
        overpaymentType = parseOverpayment()
        paymentsInterval = approximatePaymentInterval()
    }

    /**
     * With a required first pay this is element 0; otherwise it is element 1, and fewer than two
     * payments give null, leaving regularPaymentAmount null and the interval at 0 days.
     */
    private fun getFirstPayment() = when {
        isFirstPayRequired -> payments.firstOrNull()
        (payments.size > 1) -> payments[1]
        else -> null
    }

    private fun parseOverpayment() = when {
        fee == FinancialAmount.ZERO -> OverpaymentType.WithoutOverpayment
        else -> OverpaymentType.Overpayment(fee)
    }

    private fun approximatePaymentInterval(): PaymentsInterval {
        val firstPayment = getFirstPayment()
            ?: return PaymentsInterval(0, PaymentIntervalsType.DAYS)

        // The span runs from the chosen payment to the last one; abs ignores their order and
        // toDays truncates partial days.
        val periodInDays = TimeUnit.MILLISECONDS.toDays(
            abs(payments.last().datetime.time - firstPayment.datetime.time),
        ).toInt()
        val weeks = periodInDays.toFloat() / 7
        val months = periodInDays.toFloat() / 30
        // For example, 28 days gives 0.93 months and so 1 month, 60 days gives 3 months, 14 days
        // gives 2 weeks and 5 days stays 5 days.
        return when {
            months > 0.9 -> PaymentsInterval(months.toInt() + 1, PaymentIntervalsType.MONTHS)
            weeks > 0.9 -> PaymentsInterval(weeks.roundToInt(), PaymentIntervalsType.WEEKS)
            else -> PaymentsInterval(periodInDays, PaymentIntervalsType.DAYS)
        }
    }
}
