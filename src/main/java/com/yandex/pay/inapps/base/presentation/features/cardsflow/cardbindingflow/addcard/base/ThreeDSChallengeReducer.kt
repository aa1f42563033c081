/*
 * Sets the add-card UI for a 3-D Secure challenge. It puts the flow in the CardBinding step with
 * USER_INPUT interaction and shows an enabled AddCard button. The result is merged into the
 * current state through the view model's copyState.
 */
package com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.base

import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.contract.AddCardSideEffect
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.contract.AddCardStep
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.contract.InteractiveState
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.contract.MainButtonState
import com.yandex.pay.inapps.core.mvi.components.StateContext

internal class ThreeDSChallengeReducer<S : AddCardOpenState>(
    private val viewModel: BaseAddCardViewModel<S>
) : (StateContext<S>) -> S {

    override fun invoke(context: StateContext<S>): S {
        val addCardUiState = context.state.addCardUiState
        return viewModel.copyState(
            context.state,
            addCardUiState.copy(
                AddCardStep.CardBinding(InteractiveState.USER_INPUT),
                MainButtonState.AddCard(true, {})
            )
        )
    }
}
