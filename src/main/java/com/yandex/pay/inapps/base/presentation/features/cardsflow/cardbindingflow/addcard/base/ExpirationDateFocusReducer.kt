/*
 * Builds the state for when the expiry date field gains focus. The reducer moves the add-card UI
 * to the CardDetails step and picks the main button from how the card fields validate. It then
 * passes the old state and the new UI state to the view model's copyState, whose result is
 * returned.
 */
package com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.base

import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.contract.AddCardSideEffect
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.contract.AddCardStep
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.contract.MainButtonState
import com.yandex.pay.inapps.base.presentation.views.cardbinding.contract.isSuccess
import com.yandex.pay.inapps.core.mvi.components.StateContext

internal class ExpirationDateFocusReducer<S : AddCardOpenState>(
    private val viewModel: BaseAddCardViewModel<S>,
) : (StateContext<S>) -> S {

    override fun invoke(context: StateContext<S>): S {
        val addCardUiState = context.state.addCardUiState
        val newState = addCardUiState.copy(
            AddCardStep.CardDetails,
            if (with(viewModel) { addCardUiState.details.allFieldsAreValid() }) {
                MainButtonState.AddCard(true, {})
            } else if (addCardUiState.details.expiryDateField.validationStatus.isSuccess() &&
                !addCardUiState.details.cvvField.validationStatus.isSuccess()
            ) {
                // The date is valid but the CVV is not, so the enabled button runs
                // ExpirationDateFocusAction instead of adding the card.
                MainButtonState.DateFocused(true, ExpirationDateFocusAction(viewModel))
            } else {
                // This branch is reached when the date is invalid, and also when the date and CVV
                // both pass but some other field fails; either way the button is disabled with no
                // action.
                MainButtonState.DateFocused(false, null)
            }
        )
        return viewModel.copyState(context.state, newState)
    }
}
