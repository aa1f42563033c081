package com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.base

import com.yandex.pay.inapps.base.core.models.cards.UserCard
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.contract.UserDetails
import com.yandex.pay.inapps.core.mvi.components.StateContext

internal class CardsListReducer<S : AddCardOpenState>(
    private val viewModel: BaseAddCardViewModel<S>,
    private val cards: List<UserCard>?,
) : (StateContext<S>) -> S {

    override fun invoke(context: StateContext<S>): S {
        return with(viewModel) {
            // A null list counts as not empty, so only an empty list sets isFirstCard. The
            // NFC hint cache is read again on each update.
            copyState(
                context.state,
                context.state.addCardUiState.copy(
                    userDetails = UserDetails(
                        isFirstCard = cards?.isEmpty() ?: false,
                        isPopupNfcHintShowed = popupNfcHintCache.get()
                    )
                )
            )
        }
    }
}
