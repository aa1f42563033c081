/*
 * Steps of the add-card flow: card number entry, card details and card binding.
 */
package com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.contract

internal sealed interface AddCardStep {

    /**
     * True only for a CardBinding step in LOCK_USER_ACTIONS; every other step yields false.
     */
    val isLocker: Boolean get() = (this as? CardBinding)?.state == InteractiveState.LOCK_USER_ACTIONS

    object CardNumber : AddCardStep

    object CardDetails : AddCardStep

    data class CardBinding(val state: InteractiveState = InteractiveState.USER_INPUT) : AddCardStep
}
