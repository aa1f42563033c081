package com.yandex.pay.inapps.feature.splitview.model

import java.math.BigDecimal
import java.util.Currency

internal data class SplitViewState(
    val splitCurrency: Currency,
    val plansState: PlansState,
    val splitDiscount: BigDecimal?,
    val paymentIncreasedTooltipState: PaymentIncreasedTooltipState,
    val isUpgraded: Boolean = false,
    val isEnabled: Boolean = false,
    val showSwitch: Boolean = true,
    val isPrepayment: Boolean = false,
) {
    /**
     * False when no plan is selected.
     */
    val isFirstPayRequiredForSelectedPlan: Boolean
        get() = plansState.selectedPlan?.isFirstPayRequired ?: false

    /**
     * BigDecimal equality also compares scale, so the value is compared numerically and 0.00 counts as no discount.
     */
    fun hasDiscount(): Boolean = splitDiscount != null && splitDiscount.compareTo(BigDecimal.ZERO) != 0
}
