/*
 * Handles a typed card number. It wraps the number, skips the update when it equals the number
 * already in state, validates it once, and hands the result to a reducer that rebuilds the number
 * field and the main button.
 */
package com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.base

import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.contract.AddCardSideEffect
import com.yandex.pay.inapps.base.presentation.views.cardbinding.contract.CardNumber
import com.yandex.pay.inapps.core.mvi.components.IntentContext
import com.yandex.pay.inapps.core.mvi.components.reducer

internal class CardNumberChangedIntent<S : AddCardOpenState>(
    private val viewModel: BaseAddCardViewModel<S>,
    private val newCardNumber: String,
) {

    suspend fun handle(intentContext: IntentContext<S, AddCardSideEffect>) {

        val newCardNumberData = CardNumber(newCardNumber)

        // If the new card number is the same as the old one, no need to update the state.
        if (newCardNumberData == viewModel.currentState.details.cardNumberField.cardNumber) {
            return
        }

        // Validation runs here, outside the reducer, so the reducer gets a ready Boolean and does
        // not repeat this check.
        val isSuccessValidation = viewModel.validationFacade.validateCardNumber(newCardNumberData)

        intentContext.reducer(
            CardNumberReducer(
                viewModel,
                newCardNumberData,
                isSuccessValidation
            )
        )
    }
}
