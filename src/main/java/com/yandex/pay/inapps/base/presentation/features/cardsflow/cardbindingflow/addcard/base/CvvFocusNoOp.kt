package com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.base

/**
 * Click handler for the loading AddCard button set on CVV focus. Clicking it does nothing.
 */
internal object CvvFocusNoOp : () -> Unit {
    override fun invoke() {
        // nothing to do here
    }
}
