/*
 * Split callbacks: choose a SplitPlan, toggle enabled state, and two parameterless clicks for info
 * and hints.
 */
package com.yandex.pay.inapps.base.presentation.features.payment.actionhandlers

import com.yandex.pay.inapps.feature.splitview.model.SplitPlan

internal interface ISplitActionsHandler {

    fun onSplitClick(plan: SplitPlan)

    fun onSplitEnableClick(isEnabled: Boolean)

    fun onSplitInfoClick()

    fun onPaymentIncreasedHintClick()
}
