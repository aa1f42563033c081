package com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.base

/**
 * Proceeds to the card details step when invoked.
 */
internal class CardNumberFocusProceedAction(
    private val viewModel: BaseAddCardViewModel<*>,
) : () -> Unit {
    /**
     * Does the same as CardNumberChangedProceedAction: it moves to the details step.
     */
    override fun invoke() {
        viewModel.onProceedToDetails()
    }
}
