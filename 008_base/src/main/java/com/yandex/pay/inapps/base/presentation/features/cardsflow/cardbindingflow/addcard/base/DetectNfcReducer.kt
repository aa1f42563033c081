package com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.base

import com.yandex.pay.inapps.core.mvi.components.StateContext

/**
 * Sets only isNfcReading to true and leaves the rest of the open state as it was. Throws
 * ClassCastException if the state is not AddCardOpenState.
 */
internal class DetectNfcReducer(private val viewModel: BaseAddCardViewModel): (StateContext) -> AddCardOpenState {

    override fun invoke(reducer: StateContext): AddCardOpenState {
        return with(viewModel) {
            copyState(
                reducer.state as AddCardOpenState,
                (reducer.state as AddCardOpenState).addCardUiState.copy(
                    cardInputOptionsState = (reducer.state as AddCardOpenState).addCardUiState.cardInputOptionsState.copy(
                        isNfcReading = true
                    )
                )
            )
        }
    }
}
