package com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.base

import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.contract.AddCardStep
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.contract.MainButtonState
import com.yandex.pay.inapps.core.mvi.components.StateContext

/**
 * Reducer run when the CVV field gains focus. It moves the flow to the CardDetails step.
 */
internal class CvvFocusReducer(
    private val viewModel: BaseAddCardViewModel,
) : (StateContext) -> AddCardOpenState {
    override fun invoke(reducer: StateContext): AddCardOpenState {
        val state = reducer.state as AddCardOpenState
        val addCardUiState = state.addCardUiState
        val buttonState = when {
            with(viewModel) {
                // Nothing is skipped here, so every field, CVV included, must already be valid to
                // show the loading AddCard button. Otherwise the button is CVVFocused.
                addCardUiState.details.allFieldsAreValid()
            } -> {
                MainButtonState.AddCard(isLoading = true, onClick = CvvFocusNoOp)
            }
            else -> {
                MainButtonState.CVVFocused
            }
        }

        return viewModel.copyState(
            currentState = state,
            uiState = addCardUiState.copy(
                step = AddCardStep.CardDetails,
                buttonState = buttonState,
            ),
        )
    }
}
