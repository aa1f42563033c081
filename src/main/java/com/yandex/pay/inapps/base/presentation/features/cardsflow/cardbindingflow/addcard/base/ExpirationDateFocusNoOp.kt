package com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.base

/**
 * Click handler that does nothing when invoked.
 */
internal object ExpirationDateFocusNoOp : () -> Unit {
    override fun invoke() {
        // nothing to do here
    }
}
