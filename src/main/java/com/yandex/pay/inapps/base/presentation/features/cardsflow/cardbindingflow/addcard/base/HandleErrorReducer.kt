/*
 * Rebuilds the open add-card state after a binding error. The step goes back to card binding with
 * user input allowed. The AddCard button is enabled only when every field is still valid.
 */
package com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.base

import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.contract.AddCardStep
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.contract.InteractiveState
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.contract.MainButtonState
import com.yandex.pay.inapps.core.mvi.components.StateContext

internal class HandleErrorReducer<S : AddCardOpenState>(
    private val viewModel: BaseAddCardViewModel<S>,
) : (StateContext<S>) -> S {

    override fun invoke(context: StateContext<S>): S {
        // This is read once, so the step and the button both come from the state as it was when
        // the error arrived.
        val currentState = context.state.addCardUiState

        return with(viewModel) {
            copyState(
                context.state,
                currentState.copy(
                    step = AddCardStep.CardBinding(state = InteractiveState.USER_INPUT),
                    buttonState = if (currentState.details.allFieldsAreValid()) {
                        // The button is enabled with an action only when every field is still valid.
                        // Otherwise it is disabled with a null action.
                        MainButtonState.AddCard(
                            isEnabled = true,
                            action = HandleErrorNoOpAction,
                        )
                    } else {
                        MainButtonState.AddCard(isEnabled = false, action = null)
                    }
                )
            )
        }
    }
}
