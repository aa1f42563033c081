/*
 * Turns a CardBindingState into the next add-card screen state. Called with a StateContext, it
 * rebuilds the UI state through the view model's copyState, sets the CardBinding step, and picks
 * the main button based on whether binding succeeded.
 */
package com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.base

import com.yandex.pay.inapps.base.core.models.cards.CardBindingState
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.contract.AddCardSideEffect
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.contract.AddCardStep
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.contract.InteractiveState
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.contract.MainButtonState
import com.yandex.pay.inapps.core.mvi.components.StateContext

internal class CardBindingReducer<S : AddCardOpenState>(
    private val viewModel: BaseAddCardViewModel<S>,
    private val cardBindingState: CardBindingState
) : (StateContext<S>) -> S {

    override fun invoke(context: StateContext<S>): S {
        val addCardUiState = context.state.addCardUiState
        // Every binding state locks user actions while the step is CardBinding.
        return viewModel.copyState(
            context.state,
            addCardUiState.copy(
                AddCardStep.CardBinding(InteractiveState.LOCK_USER_ACTIONS),
                if (cardBindingState is CardBindingState.Success) {
                    // On Success, the AddCard button is shown disabled and has no action, so the
                    // user cannot trigger it again.
                    MainButtonState.AddCard(false, null)
                } else {
                    // Every binding state other than Success shows the CardCheck button.
                    MainButtonState.CardCheck
                }
            )
        )
    }
}
