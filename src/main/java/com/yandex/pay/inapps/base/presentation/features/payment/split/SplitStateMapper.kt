/*
 * Maps domain split plans into the view state of the split widget. The entry function sorts plans
 * by whether a first payment is required and groups them into containers. It converts each plan
 * into a display model, then derives the tooltip flag and the default constructor from the result.
 * Currency and payment statuses are translated, and the other arguments pass through unchanged.
 */
package com.yandex.pay.inapps.base.presentation.features.payment.split

import com.yandex.pay.inapps.base.api.CurrencyCode
import com.yandex.pay.inapps.base.core.models.split.SplitPlan
import com.yandex.pay.inapps.base.core.models.split.SplitPlanPaymentStatus
import com.yandex.pay.inapps.base.core.models.split.SplitPlans
import com.yandex.pay.inapps.feature.splitview.model.ConstructorId
import com.yandex.pay.inapps.feature.splitview.model.PaymentIncreasedTooltipState
import com.yandex.pay.inapps.feature.splitview.model.PlansState
import com.yandex.pay.inapps.feature.splitview.model.SplitPayment
import com.yandex.pay.inapps.feature.splitview.model.SplitPlanContainer
import com.yandex.pay.inapps.feature.splitview.model.SplitStatus
import com.yandex.pay.inapps.feature.splitview.model.SplitViewState
import java.math.BigDecimal
import java.util.Currency
import com.yandex.pay.inapps.feature.splitview.model.SplitPlan as SplitPlanModel

// Порог в 10 единиц, при котором считается, что первый платеж увеличен
private const val INCREASED_PAYMENT_THRESHOLD = 10

/**
 * Преобразует SplitPlans в SplitViewState
 * @param paymentCurrencyCode код валюты платежа
 */
internal fun SplitPlans.toSplitViewState(
    paymentCurrencyCode: CurrencyCode,
    splitDiscount: BigDecimal?,
    paymentIncreasedTooltipState: PaymentIncreasedTooltipState,
    isEnabled: Boolean = false,
    showSwitch: Boolean = true,
    isUserUpgraded: Boolean = false,
    isPrepayment: Boolean = false
): SplitViewState {
    // Currency.getInstance throws IllegalArgumentException when the string is not a supported ISO
    // 4217 code.
    val currency = Currency.getInstance(paymentCurrencyCode.toString())
    val firstPayRequiredPlans = mutableListOf<SplitPlan>()
    val firstPayNotRequiredPlans = mutableListOf<SplitPlan>()
    val plans = mutableListOf<SplitPlanContainer>()

    // Plans keep their original order within each group, and that order decides which plan becomes
    // a root below.
    for (plan in this.plans) {
        if (plan.isFirstPayRequired) {
            firstPayRequiredPlans.add(plan)
        } else {
            firstPayNotRequiredPlans.add(plan)
        }
    }

    // With both kinds present, each group becomes one container whose root is its first plan and
    // whose children are the rest; e.g. A(required), B(not required), C(required) give A with [C]
    // and B with [].
    if (firstPayNotRequiredPlans.isNotEmpty() && firstPayRequiredPlans.isNotEmpty()) {
        firstPayRequiredPlans.removeFirst().parseSplitPlan().let { rootPlan ->
            firstPayRequiredPlans.map { it.parseSplitPlan() }.let {
                plans.add(SplitPlanContainer(rootPlan, it))
            }
        }
        firstPayNotRequiredPlans.removeFirst().parseSplitPlan().let { rootPlan ->
            firstPayNotRequiredPlans.map { it.parseSplitPlan() }.let {
                plans.add(SplitPlanContainer(rootPlan, it))
            }
        }
    } else {
        // With only one kind present, every plan gets its own childless container, and
        // first-pay-required plans come first.
        firstPayRequiredPlans.forEach { plans.add(SplitPlanContainer(it.parseSplitPlan())) }
        firstPayNotRequiredPlans.forEach { plans.add(SplitPlanContainer(it.parseSplitPlan())) }
    }

    // copy keeps the caller's other tooltip fields and replaces only the increased flag.
    val tooltipState = paymentIncreasedTooltipState.copy(
        hasIncreasedPayments = plans.hasIncreasedPayments()
    )

    return SplitViewState(
        splitCurrency = currency,
        plansState = PlansState(
            selectedConstructor = parseDefaultConstructor(),
            planContainers = plans,
        ),
        splitDiscount = splitDiscount,
        paymentIncreasedTooltipState = tooltipState,
        isUpgraded = isUserUpgraded,
        isEnabled = isEnabled,
        showSwitch = showSwitch,
        isPrepayment = isPrepayment
    )
}

/**
 * Prefers the explicit default constructor and falls back to the first plan's constructor; the
 * result is null when neither exists, as with an empty plan list.
 */
private fun SplitPlans.parseDefaultConstructor(): ConstructorId? {
    return defaultPlanConstructor?.let { ConstructorId(it.constructorName) }
        ?: plans.firstOrNull()?.constructorSplit?.let { ConstructorId(it.constructorName) }
}

/**
 * Преобразует доменный SplitPlan в модель SplitPlan для отображения
 */
private fun SplitPlan.parseSplitPlan(): SplitPlanModel {
    val isFirstPaymentIncreased = isFirstPaymentIncreased()

    // The check runs once per plan, and only the payment at index 0 can be marked increased.
    return SplitPlanModel(
        constructorId = ConstructorId(constructorSplit.constructorName),
        fee = annotation.fee,
        loan = annotation.loan,
        payments = payments.mapIndexed { index, payment ->
            SplitPayment(
                status = payment.status.toSplitStatus(),
                amount = payment.amount,
                datetime = payment.datetime,
                isIncreased = index == 0 && isFirstPaymentIncreased
            )
        },
        isFirstPayRequired = isFirstPayRequired,
        termInMonths = months,
        promoId = promoId
    )
}

/**
 * Reads payments at index 0 and 1, so the plan needs at least two. The comparison is strict: 1011
 * against 1000 gives 11 and counts as increased, while 1010 against 1000 gives exactly 10 and does
 * not.
 */
private fun SplitPlan.isFirstPaymentIncreased(): Boolean {
    val firstPayment = payments[0].amount.toBigDecimal()
    val secondPayment = payments[1].amount.toBigDecimal()
    val difference = firstPayment.subtract(secondPayment)

    return difference > BigDecimal(INCREASED_PAYMENT_THRESHOLD)
}

/**
 * Проверяет, есть ли хотя бы один увеличенный платеж в корневых планах
 */
private fun List<SplitPlanContainer>.hasIncreasedPayments(): Boolean {
    // Only root plans are checked, so an increased payment in a child plan does not set the flag.
    return any { container ->
        container.rootSplitPlan.payments.any { payment -> payment.isIncreased }
    }
}

/**
 * Because when is used as an expression it must cover every status, so a new domain status needs a
 * branch here.
 */
private fun SplitPlanPaymentStatus.toSplitStatus(): SplitStatus {
    return when (this) {
        SplitPlanPaymentStatus.CANCELED -> SplitStatus.CANCELED
        SplitPlanPaymentStatus.COMING -> SplitStatus.COMING
        SplitPlanPaymentStatus.EXPECTED -> SplitStatus.EXPECTED
        SplitPlanPaymentStatus.FAILED -> SplitStatus.FAILED
        SplitPlanPaymentStatus.PAID -> SplitStatus.PAID
    }
}
