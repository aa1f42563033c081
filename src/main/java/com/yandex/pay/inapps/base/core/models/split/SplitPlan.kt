/*
 * Holds one split-payment plan: loan and fee summary, payment schedule, month count and optional
 * promo id.
 */
package com.yandex.pay.inapps.base.core.models.split

internal data class SplitPlan(
    val annotation: SplitPlanAnnotation,
    val constructorSplit: SplitPlanConstructor,
    val payments: List<SplitPlanPayment>,
    val isFirstPayRequired: Boolean,
    val months: Int,
    val promoId: String?
)
