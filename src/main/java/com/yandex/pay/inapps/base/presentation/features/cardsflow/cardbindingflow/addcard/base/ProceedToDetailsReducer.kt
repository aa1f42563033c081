/*
 * Moves the add-card flow to the CardDetails step and asks the view to focus a field. The new
 * state is computed first. An intent block then posts a focus side effect chosen from the expiry
 * date's validation, and the new state is returned.
 */
package com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.base

import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.contract.AddCardSideEffect
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.contract.AddCardStep
import com.yandex.pay.inapps.base.presentation.views.cardbinding.contract.isSuccess
import com.yandex.pay.inapps.core.mvi.components.StateContext
import com.yandex.pay.inapps.core.mvi.components.intent
import com.yandex.pay.inapps.core.mvi.components.sideEffect

internal class ProceedToDetailsReducer<S : AddCardOpenState>(
    private val viewModel: BaseAddCardViewModel<S>,
) : (StateContext<S>) -> S {

    override fun invoke(context: StateContext<S>): S {
        val addCardUiState = context.state.addCardUiState
        // copy gets only the step, so every other part of addCardUiState is kept from the current
        // state.
        val newState = viewModel.copyState(
            context.state,
            addCardUiState.copy(AddCardStep.CardDetails)
        )
        // Focus the CVV field if the expiry date is already valid, otherwise the expiry date field
        viewModel.intent {
            // The choice reads newState, the state being returned, so the focus matches the
            // details the screen will show.
            val sideEffect = if (newState.addCardUiState.details.expiryDateField.validationStatus.isSuccess()) {
                AddCardSideEffect.GainFocusCvv
            } else {
                AddCardSideEffect.GainFocusExpirationDate
            }
            sideEffect(sideEffect)
        }
        return newState
    }
}
