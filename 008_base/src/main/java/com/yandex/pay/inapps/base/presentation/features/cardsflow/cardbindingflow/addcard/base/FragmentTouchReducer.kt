package com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.base

import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.contract.AddCardSideEffect
import com.yandex.pay.inapps.core.mvi.components.StateContext

internal class FragmentTouchReducer<T : AddCardIntent, S : AddCardOpenState>(
    private val viewModel: BaseAddCardViewModel<T, S>,
) : (StateContext<T, S, AddCardSideEffect>) -> AddCardOpenState {

    /**
     * A touch anywhere only delegates to disablePopupNfcHint, and its result is returned
     * unchanged.
     */
    override fun invoke(reducer: StateContext<T, S, AddCardSideEffect>): AddCardOpenState {
        return viewModel.disablePopupNfcHint(reducer)
    }
}
