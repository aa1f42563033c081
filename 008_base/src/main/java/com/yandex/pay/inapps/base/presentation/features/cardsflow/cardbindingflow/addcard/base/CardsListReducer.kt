package com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.base

import com.yandex.pay.inapps.base.core.models.cards.UserCard
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.contract.UserDetails
import com.yandex.pay.inapps.core.mvi.components.StateContext

internal class CardsListReducer(
    private val viewModel: BaseAddCardViewModel,
    private val cards: List<UserCard>?,
): (StateContext) -> AddCardOpenState {

    override fun invoke(reducer: StateContext): AddCardOpenState {
        return with(viewModel) {
            // A null list counts as not empty, so only an empty list sets cardsListIsEmpty. The
            // NFC hint cache is read again on each update.
            copyState(
                reducer.state as AddCardOpenState,
                (reducer.state as AddCardOpenState).addCardUiState.copy(
                    userDetails = UserDetails(
                        cardsListIsEmpty = cards?.isEmpty() ?: false,
                        nfcHintCache = popupNfcHintCache.get()
                    )
                )
            )
        }
    }
}
