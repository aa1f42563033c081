package com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.base

/**
 * Represents an action to proceed to the next step (card details) when a valid card number is submitted.
 */
internal class CardNumberChangedProceedAction(private val viewModel: BaseAddCardViewModel<*>) : () -> Unit {
    /**
     * Set as the FlowToDetails button action once the number validates.
     */
    override fun invoke() = viewModel.onProceedToDetails()
}
