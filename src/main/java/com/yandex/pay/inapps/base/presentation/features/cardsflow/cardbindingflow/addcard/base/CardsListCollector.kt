/*
 * Turns each card list emitted by a flow into a state update for the add-card screen by wrapping
 * it in a CardsListReducer and passing that to the reducer of the intent context it was built
 * with.
 */
package com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.base

import com.yandex.pay.inapps.base.core.models.cards.UserCard
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.contract.AddCardSideEffect
import com.yandex.pay.inapps.core.mvi.components.IntentContext
import com.yandex.pay.inapps.core.mvi.components.reducer

import kotlinx.coroutines.flow.FlowCollector

/**
 * Holds one intent context and view model for its whole life, so every list it collects updates
 * that same state.
 */
internal class CardsListCollector<S : AddCardOpenState>(
    private val intentContext: IntentContext<S, AddCardSideEffect>,
    private val viewModel: BaseAddCardViewModel<S>,
): FlowCollector<List<UserCard>?> {

    /**
     * Each emitted list, null included, replaces userDetails through a new CardsListReducer.
     */
    override suspend fun emit(value: List<UserCard>?) {
        // A null list is passed on as is; CardsListReducer then sets isFirstCard to false, the
        // same as for a non-empty list.
        intentContext.reducer(CardsListReducer(viewModel, value))
    }
}
