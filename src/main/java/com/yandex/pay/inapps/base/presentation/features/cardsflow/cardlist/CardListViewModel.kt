/*
 * Drives the card list screen. It starts with one loading placeholder per expected card, then
 * collects cards from GetCardsUseCase and swaps the placeholders for card items followed by an
 * add-card item. User actions select a card by id, go back, or open the add-card bottom sheet
 * through the router. Load errors are only logged, so the state already shown stays in place.
 */
package com.yandex.pay.inapps.base.presentation.features.cardsflow.cardlist

import android.util.Log
import androidx.lifecycle.SavedStateHandle
import com.yandex.pay.inapps.base.R
import com.yandex.pay.inapps.base.core.models.cards.UserCard
import com.yandex.pay.inapps.base.core.usecases.cards.GetCardsUseCase
import com.yandex.pay.inapps.base.core.usecases.cards.GetCurrentCardsSizeUseCase
import com.yandex.pay.inapps.base.core.usecases.cards.SelectCardUseCase
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardlist.adapter.CardListRecyclerAdapter
import com.yandex.pay.inapps.base.presentation.navigation.bottomsheet.extensions.openBottomSheetWith
import com.yandex.pay.inapps.core.di.viewmodel.IViewModelFactory
import com.yandex.pay.inapps.core.mvi.BaseViewModel
import com.yandex.pay.inapps.core.mvi.components.StoreConfig
import com.yandex.pay.inapps.core.mvi.components.intent
import com.yandex.pay.inapps.core.mvi.components.reducer
import com.yandex.pay.inapps.core.mvi.usecases.execute
import com.yandex.pay.inapps.core.navigation.fullscreen.FullscreenRouter
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.catch

/**
 * For the first state, a getCardSize() of 3 gives three placeholders, and null falls back to one.
 */
internal class CardListViewModel @AssistedInject constructor(
    storeConfig: StoreConfig,
    @Assisted savedStateHandle: SavedStateHandle,
    router: FullscreenRouter,
    private val getCardsUseCase: GetCardsUseCase,
    private val selectCardUseCase: SelectCardUseCase,
    getCurrentCardsSizeUseCase: GetCurrentCardsSizeUseCase
) : BaseViewModel<CardListUiState, CardListSideEffect>(
    CardListUiState.createLoadingState(
        getCurrentCardsSizeUseCase.getCardSize() ?: DEFAULT_PRELOAD_ITEMS_COUNT
    ),
    storeConfig,
    router
) {

    init {
        initViewModel()
    }

    private fun initViewModel() {
        intent {
            getCardsUseCase
                .execute()
                .catch {
                    // Only the message is logged, and a null message logs the text "null". No
                    // reducer runs, so the placeholders or earlier cards stay on screen.
                    Log.e(TAG, it.message.toString())
                }
                .collect { cards ->
                    reducer {
                        // Each emission replaces the whole item list, so every later emission from
                        // the use case refreshes the screen.
                        state.copy(cards = prepareCardItems(cards))
                    }
                }
        }
    }

    // No cards gives an empty list; otherwise the cards followed by the add-card item
    private fun prepareCardItems(cards: List<UserCard>?): List<CardListRecyclerAdapter.Item> {
        if (cards.isNullOrEmpty()) return emptyList()

        return buildList {
            for (item in cards) {
                add(CardListRecyclerAdapter.Item.Card(item))
            }
            // For example, two cards become Card, Card, AddNewCard.
            add(CardListRecyclerAdapter.Item.AddNewCard)
        }
    }

    fun selectCard(userCard: UserCard) {
        intent {
            // Only the card id is passed to the use case.
            selectCardUseCase.execute(userCard.id)
        }
    }

    fun approveCardSelection() {
        intent {
            router.goBack()
        }
    }

    fun addCardClicked() {
        // Unlike the other actions, this call runs directly rather than inside intent.
        router.openBottomSheetWith(R.id.add_card_graph)
    }

    /**
     * Dagger passes the SavedStateHandle in when the view model is created, and every other
     * constructor argument comes from the dependency graph.
     */
    @AssistedFactory
    interface Factory : IViewModelFactory.ISavedStateHandleViewModelFactory<CardListViewModel>

    companion object {
        const val PRELOAD_ITEMS_COUNT_HANDLE_KEY = "preload_items_count"
        private const val TAG = "CardListViewModel"
        private const val DEFAULT_PRELOAD_ITEMS_COUNT = 1
    }
}
