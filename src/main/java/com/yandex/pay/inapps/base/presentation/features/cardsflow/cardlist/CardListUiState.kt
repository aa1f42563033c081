/*
 * Holds the card list screen's rendered items and builds its first state, which shows placeholders
 * before real cards arrive.
 */
package com.yandex.pay.inapps.base.presentation.features.cardsflow.cardlist

import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardlist.adapter.CardListRecyclerAdapter

internal data class CardListUiState(val cards: List<CardListRecyclerAdapter.Item>) {
    companion object {
        // Placeholder items shown while the real cards are loading
        fun createLoadingState(preloadItemsCount: Int): CardListUiState {
            // A count of 0 gives an empty list. For example, 3 gives three identical Loading
            // items.
            return CardListUiState(cards = buildList { repeat(preloadItemsCount) { add(CardListRecyclerAdapter.Item.Loading) } })
        }
    }
}
