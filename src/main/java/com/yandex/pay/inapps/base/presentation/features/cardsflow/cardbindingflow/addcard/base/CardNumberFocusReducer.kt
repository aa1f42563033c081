/*
 * Builds the next add-card state when the card number field takes focus. The step goes back to
 * CardNumber, and the main button is chosen from the validation status already stored for the
 * number field. The reducer reads the state from its StateContext and gives the updated UI state
 * to the view model's copyState to produce the result.
 */
package com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.base

import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.contract.AddCardStep
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.contract.MainButtonState
import com.yandex.pay.inapps.base.presentation.views.cardbinding.contract.isSuccess
import com.yandex.pay.inapps.core.mvi.components.StateContext

internal class CardNumberFocusReducer<S : AddCardOpenState>(
    private val viewModel: BaseAddCardViewModel<S>,
) : (StateContext<S>) -> S {
    override fun invoke(context: StateContext<S>): S {
        val state = context.state
        val addCardUiState = state.addCardUiState
        val buttonState = when {
            // A valid number gets a FlowToDetails button that runs CardNumberFocusProceedAction. Any
            // other status resets the button to Initial.
            addCardUiState.details.cardNumberField.validationStatus.isSuccess() -> {
                val onTransition = CardNumberFocusProceedAction(viewModel)
                MainButtonState.FlowToDetails(onTransition)
            }
            else -> MainButtonState.Initial
        }

        // Only step and buttonState are replaced; the entered details are carried over as they
        // are.
        return viewModel.copyState(
            state,
            addCardUiState.copy(
                step = AddCardStep.CardNumber,
                buttonState = buttonState,
            ),
        )
    }
}
