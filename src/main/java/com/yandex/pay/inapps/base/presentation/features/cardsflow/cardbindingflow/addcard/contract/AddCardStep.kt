package com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.contract

private typealias CardBindingState = InteractiveState

internal sealed interface AddCardStep {

    /**
     * True only for a CardBinding step in LOCK_USER_ACTIONS; every other step yields false.
     */
    val isLocker: Boolean get() = (this as? CardBinding)?.state == CardBindingState.LOCK_USER_ACTIONS

    object CardNumber : AddCardStep

    object CardDetails : AddCardStep

    data class CardBinding(val state: CardBindingState = CardBindingState.USER_INPUT) : AddCardStep
}
