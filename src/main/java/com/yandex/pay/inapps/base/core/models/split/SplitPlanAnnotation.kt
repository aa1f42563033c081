/*
 * Pairs a plan's loan amount with its fee, both as FinancialAmount values.
 */
package com.yandex.pay.inapps.base.core.models.split

import com.yandex.pay.inapps.core.finances.FinancialAmount

internal data class SplitPlanAnnotation(
    val loan: FinancialAmount,
    val fee: FinancialAmount
)
