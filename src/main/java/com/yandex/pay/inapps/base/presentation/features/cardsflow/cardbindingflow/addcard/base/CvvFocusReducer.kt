/*
 * Builds the next add-card state when the CVV field takes focus. The step moves to CardDetails,
 * and the main button is chosen from the details already in state. Unlike the change reducers, it
 * gets no fresh validation result. The AddCard button therefore appears only if the stored details
 * already pass allFieldsAreValid.
 */
package com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.base

import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.contract.AddCardStep
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.contract.MainButtonState
import com.yandex.pay.inapps.core.mvi.components.StateContext

internal class CvvFocusReducer<S : AddCardOpenState>(
    private val viewModel: BaseAddCardViewModel<S>,
) : (StateContext<S>) -> S {
    override fun invoke(context: StateContext<S>): S {
        val state = context.state
        val addCardUiState = state.addCardUiState
        val buttonState = when {
            with(viewModel) {
                // Nothing is skipped here, so every field, CVV included, must already be valid to
                // show the enabled AddCard button. Otherwise the button is CVVFocused.
                addCardUiState.details.allFieldsAreValid()
            } -> {
                // The action given is CvvFocusNoOp, whose invoke body is empty.
                MainButtonState.AddCard(isEnabled = true, action = CvvFocusNoOp)
            }
            else -> {
                MainButtonState.CVVFocused
            }
        }

        return viewModel.copyState(
            state,
            addCardUiState.copy(
                step = AddCardStep.CardDetails,
                buttonState = buttonState,
            ),
        )
    }
}
