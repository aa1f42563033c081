/*
 * Contract with a single callback, run once a billing contact is created.
 */
package com.yandex.pay.inapps.base.presentation.features.payment.actionhandlers

internal interface IBillingActionsHandler {
    fun onBillingContactCreated()
}
