/*
 * Handles a CVV text change. It wraps the raw text in Cvv and stops early if it equals the CVV
 * already in state. Otherwise it validates the CVV against the current card number and passes both
 * to CvvChangedReducer.
 */
package com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.base

import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.contract.AddCardSideEffect
import com.yandex.pay.inapps.base.presentation.views.cardbinding.contract.Cvv
import com.yandex.pay.inapps.core.mvi.components.IntentContext
import com.yandex.pay.inapps.core.mvi.components.reducer

internal suspend fun <S : AddCardOpenState> IntentContext<S, AddCardSideEffect>.changeCvv(
    newCvv: String,
    viewModel: BaseAddCardViewModel<S>,
) {
    val cvv = Cvv(newCvv)
    // unchanged CVV: keep the current state
    if (viewModel.currentState.details.cvvField.cvv == cvv) {
        return
    }
    val cardNumber = viewModel.currentState.details.cardNumberField.cardNumber
    // The check reads viewModel.currentState, while the reducer later works on the state given in
    // its own StateContext.
    val isSuccessValidate = viewModel.validationFacade.validateCvv(cvv, cardNumber)

    reducer(
        CvvChangedReducer(viewModel, cvv, isSuccessValidate),
    )
}
