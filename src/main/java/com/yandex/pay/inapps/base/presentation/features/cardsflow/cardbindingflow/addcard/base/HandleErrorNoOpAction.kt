/*
 * Supplies a do-nothing action for the enabled AddCard button after an error.
 */
package com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.base

internal object HandleErrorNoOpAction : () -> Unit {
    // Intentionally does nothing.
    override fun invoke() {}
}
