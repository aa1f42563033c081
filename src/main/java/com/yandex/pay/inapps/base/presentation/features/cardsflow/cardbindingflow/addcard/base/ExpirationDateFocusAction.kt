/*
 * A button action that, when invoked, starts a view-model intent whose only work is to emit the
 * GainFocusCvv side effect. It changes no state itself.
 */
package com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.base

import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.contract.AddCardSideEffect
import com.yandex.pay.inapps.core.mvi.components.intent
import com.yandex.pay.inapps.core.mvi.components.sideEffect

internal class ExpirationDateFocusAction<S : AddCardOpenState>(private val viewModel: BaseAddCardViewModel<S>) : () -> Unit {
    override fun invoke() {
        viewModel.intent {
            sideEffect(AddCardSideEffect.GainFocusCvv)
        }
    }
}
