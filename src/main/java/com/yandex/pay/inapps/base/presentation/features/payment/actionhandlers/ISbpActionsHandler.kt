/*
 * Both callbacks default to no-ops, so implementers override only those they need.
 */
package com.yandex.pay.inapps.base.presentation.features.payment.actionhandlers

internal interface ISbpActionsHandler {
    fun onSbpTokenSelected(id: String) = Unit

    fun onNewSbpTokenSelected() = Unit
}
