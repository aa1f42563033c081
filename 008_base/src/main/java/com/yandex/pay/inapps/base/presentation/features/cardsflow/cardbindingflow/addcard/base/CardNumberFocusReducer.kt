package com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.base

import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.contract.AddCardStep
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.contract.MainButtonState
import com.yandex.pay.inapps.base.presentation.views.cardbinding.contract.isSuccess
import com.yandex.pay.inapps.core.mvi.components.StateContext

/**
 * Reducer run when the card number field gains focus. It always sets the step back to CardNumber
 * and rebuilds the main button from the number's validation status alone.
 */
internal class CardNumberFocusReducer(
    private val viewModel: BaseAddCardViewModel,
) : (StateContext) -> AddCardOpenState {
    override fun invoke(reducer: StateContext): AddCardOpenState {
        val state = reducer.state as AddCardOpenState
        val addCardUiState = state.addCardUiState
        val buttonState = when {
            // A valid number gets a FlowToDetails button that runs CardNumberFocusAction. Any
            // other status resets the button to Initial.
            addCardUiState.details.cardNumberField.validationStatus.isSuccess -> {
                val onTransition = CardNumberFocusAction(viewModel)
                MainButtonState.FlowToDetails(onTransition)
            }
            else -> MainButtonState.Initial
        }

        return viewModel.copyState(
            currentState = state,
            uiState = addCardUiState.copy(
                step = AddCardStep.CardNumber,
                buttonState = buttonState,
            ),
        )
    }
}
