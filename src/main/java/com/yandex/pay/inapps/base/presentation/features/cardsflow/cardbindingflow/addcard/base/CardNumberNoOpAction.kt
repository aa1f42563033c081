/*
 * Supplies a do-nothing action for the AddCard button that CardNumberReducer sets.
 */
package com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.base

internal object CardNumberNoOpAction : () -> Unit {
    // Intentionally does nothing.
    override fun invoke() {}
}
