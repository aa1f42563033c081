package com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.base

/**
 * Click handler for the loading AddCard button set after a CVV edit. Clicking it does nothing.
 */
internal object CvvChangedNoOp : () -> Unit {
    override fun invoke() {
        // nothing to do here
    }
}
