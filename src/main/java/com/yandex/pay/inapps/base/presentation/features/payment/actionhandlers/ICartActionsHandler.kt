/*
 * Contract with a single cart-click callback that receives whether split is enabled.
 */
package com.yandex.pay.inapps.base.presentation.features.payment.actionhandlers

internal interface ICartActionsHandler {
    fun onOpenCartClick(isSplitEnabled: Boolean)
}
