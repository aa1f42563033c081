/*
 * Contract with a single callback, run when the bottom sheet opens.
 */
package com.yandex.pay.inapps.base.presentation.features.payment.actionhandlers

internal interface IBottomSheetActionsHandler {
    fun onOpenBottomSheet()
}
