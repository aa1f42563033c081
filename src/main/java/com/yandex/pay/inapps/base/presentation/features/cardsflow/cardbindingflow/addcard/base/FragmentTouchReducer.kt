/*
 * Handles a touch on the fragment by returning whatever the view model's disablePopupNfcHint
 * yields for the current context.
 */
package com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.base

import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.contract.AddCardSideEffect
import com.yandex.pay.inapps.core.mvi.components.StateContext

internal class FragmentTouchReducer<S : AddCardOpenState>(
    private val viewModel: BaseAddCardViewModel<S>,
) : (StateContext<S>) -> S {

    override fun invoke(context: StateContext<S>): S {
        // No other field is touched here, so that extension alone decides the new state.
        return with(viewModel) { context.disablePopupNfcHint() }
    }
}
