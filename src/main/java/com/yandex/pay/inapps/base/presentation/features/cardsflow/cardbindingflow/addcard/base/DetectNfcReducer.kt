package com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.base

import com.yandex.pay.inapps.core.mvi.components.StateContext

/**
 * Sets only nfcOptionEnabled to true and leaves the rest of the open state as it was.
 */
internal class DetectNfcReducer<S : AddCardOpenState>(private val viewModel: BaseAddCardViewModel<S>) : (StateContext<S>) -> S {

    override fun invoke(context: StateContext<S>): S {
        return with(viewModel) {
            copyState(
                context.state,
                context.state.addCardUiState.copy(
                    cardInputOptionsState = context.state.addCardUiState.cardInputOptionsState.copy(
                        nfcOptionEnabled = true
                    )
                )
            )
        }
    }
}
