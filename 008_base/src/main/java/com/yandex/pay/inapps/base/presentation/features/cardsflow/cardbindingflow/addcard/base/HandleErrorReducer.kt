package com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.base

import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.contract.AddCardStep
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.contract.InteractiveState
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.contract.MainButtonState
import com.yandex.pay.inapps.core.mvi.components.StateContext

/**
 * After a binding error, puts the card-binding step back into user input so the user can edit
 * fields and retry.
 */
internal class HandleErrorReducer(
    private val viewModel: BaseAddCardViewModel,
) : (StateContext) -> AddCardOpenState {

    override fun invoke(reducer: StateContext): AddCardOpenState {
        val currentState = (reducer.state as AddCardOpenState).addCardUiState

        return with(viewModel) {
            copyState(
                reducer.state as AddCardOpenState,
                currentState.copy(
                    step = AddCardStep.CardBinding(state = InteractiveState.USER_INPUT),
                    mainButtonState = if (currentState.details.allFieldsAreValid()) {
                        // Focus and an action are given only when every field is still valid.
                        // Otherwise the button gets no focus and a null action.
                        MainButtonState.AddCard(
                            requestFocus = true,
                            action = HandleErrorNoOpAction,
                        )
                    } else {
                        MainButtonState.AddCard(requestFocus = false, action = null)
                    }
                )
            )
        }
    }
}
