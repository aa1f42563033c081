/*
 * Turns a card binding attempt into navigation for the return flow. startAddCard starts
 * CardBindingInteractor's binding flow for the card and collects its states in viewModelScope.
 * Each distinct state maps to a local screen (loading, 3DS challenge or backend feedback) or, on
 * success, to the payment flow from IVariantScreensProvider. The single mutable field holds the
 * running collection, so a new card replaces the old one, and the collection ends when the view
 * model's scope is cleared.
 */
package com.yandex.pay.inapps.base.presentation.features.payment.cardinputflow.returnvariant.cardinput

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.yandex.pay.inapps.base.core.models.cards.CardBindingState
import com.yandex.pay.inapps.base.core.models.cards.NewCard
import com.yandex.pay.inapps.base.core.usecases.cardbinding.CardBindingInteractor
import com.yandex.pay.inapps.base.data.channels.snackbar.SnackbarDataEmitter
import com.yandex.pay.inapps.base.presentation.navigation.IVariantScreensProvider
import com.yandex.pay.inapps.base.presentation.navigation.screen.CardBindingReturnVariantScreen
import com.yandex.pay.inapps.core.di.viewmodel.IViewModelFactory
import com.yandex.pay.inapps.core.navigation.fullscreen.FullscreenRouter
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

internal class CardInputReturnVariantViewModelGraph @AssistedInject constructor(
    private val cardBindingInteractor: CardBindingInteractor,
    private val router: FullscreenRouter,
    private val variantScreensProvider: IVariantScreensProvider,
    snackbarDataEmitter: SnackbarDataEmitter,
) : ViewModel() {
    /**
     * Null until the first startAddCard. After that it points at the latest collection job, which
     * may already have finished.
     */
    private var bindNewCardSubscription: Job? = null

    @AssistedFactory
    internal interface Factory : IViewModelFactory.IEmptyArgsViewModelFactory<CardInputReturnVariantViewModelGraph>

    /**
     * Only the latest card's binding states drive navigation; the earlier collection is cancelled.
     */
    fun startAddCard(card: NewCard) {
        /**
         * The old job is cancelled before the new one is assigned, so at most one collection is
         * active once this block runs. Navigation already caused by the old flow is not undone.
         */
        viewModelScope.launch {
            bindNewCardSubscription?.cancel()
            bindNewCardSubscription = viewModelScope.launch {
                // distinctUntilChanged drops repeated equal states, so the same screen is not
                // pushed twice in a row. For example, Loading, Loading, Error navigates twice, not
                // three times.
                cardBindingInteractor.bindNewCard(card)
                    .distinctUntilChanged()
                    .collect(::consumeBindingState)
            }
        }
    }

    /**
     * A bound card returns the user to the payment flow.
     */
    private fun consumeBindingState(bindingState: CardBindingState) {
        // Authorized, Initial and NotStarted cause no navigation, so the current screen stays
        // until a later state arrives.
        when (bindingState) {
            is CardBindingState.Authorized,
            is CardBindingState.Initial,
            is CardBindingState.NotStarted,
            -> Unit

            is CardBindingState.Loading -> router.navToLocal(CardBindingReturnVariantScreen.Loading.screenKey)
            is CardBindingState.ThreeDSChallenge -> router.navToLocal(CardBindingReturnVariantScreen.CardBinding3DSScreen.screenKey)
            is CardBindingState.Error -> router.navToLocal(CardBindingReturnVariantScreen.BackendFeedBack.screenKey)
            is CardBindingState.Success -> router.navToFlow(variantScreensProvider.getPaymentFlow())
        }
    }
}
