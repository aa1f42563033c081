/*
 * Builds the state after an NFC card read finishes. The reducer picks the next step from the card
 * number's validation and asks the view model to disable the NFC popup hint. It then returns the
 * view model's copyState of the old state with the new step and rebuilt user details.
 */
package com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.base

import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.contract.AddCardSideEffect
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.contract.AddCardStep
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.contract.UserDetails
import com.yandex.pay.inapps.base.presentation.views.cardbinding.contract.isSuccess
import com.yandex.pay.inapps.core.mvi.components.StateContext

internal class NfcResultReducer<S : AddCardOpenState>(
    private val viewModel: BaseAddCardViewModel<S>,
) : (StateContext<S>) -> S {

    override fun invoke(context: StateContext<S>): S {
        val isCardNumberValidation =
            context.state.addCardUiState.details.cardNumberField.validationStatus.isSuccess()
        // A card number that passed validation skips ahead to CardDetails; any other validation
        // status sends the user back to the CardNumber step to fix it.
        val step = if (isCardNumberValidation) AddCardStep.CardDetails else AddCardStep.CardNumber
        with(viewModel) { context.disablePopupNfcHint() }
        // UserDetails is rebuilt: isFirstCard is carried over, and isPopupNfcHintShowed is always
        // set to true.
        return viewModel.copyState(
            context.state,
            context.state.addCardUiState.copy(
                step,
                userDetails = UserDetails(
                    isFirstCard = context
                        .state
                        .addCardUiState
                        .userDetails
                        .isFirstCard,
                    isPopupNfcHintShowed = true,
                )
            )
        )
    }
}
