/*
 * Passes each card binding state from a flow to the metric funnel, then to the view model, which
 * handles errors, 3-DS challenges and other states separately.
 */
package com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.base

import com.yandex.pay.inapps.base.core.models.cards.CardBindingState
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.metrics.AddCardMetricFunnel

import kotlinx.coroutines.flow.FlowCollector

internal class AddCardStateCollector(
    private val addCardMetricFunnel: AddCardMetricFunnel,
    private val viewModel: BaseAddCardViewModel<*>,
) : FlowCollector<CardBindingState> {

    override suspend fun emit(value: CardBindingState) {
        // This runs before the branch, so even NotStarted reaches the funnel, though the view
        // model ignores it.
        addCardMetricFunnel.send(value)
        when (value) {
            is CardBindingState.NotStarted -> {}
            is CardBindingState.Error -> {
                viewModel.reduceError()
            }
            is CardBindingState.ThreeDSChallenge -> viewModel.reduceThreeDSChallenge()
            else -> viewModel.reduceOther(value)
        }
    }
}
