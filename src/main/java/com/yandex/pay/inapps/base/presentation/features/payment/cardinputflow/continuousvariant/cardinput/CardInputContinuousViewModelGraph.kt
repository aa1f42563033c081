/*
 * Binds a new card through the interactor and turns the binding states it emits into local
 * bottom-sheet navigation. addCard cancels any earlier binding collection before starting a new
 * one. Each distinct state goes to continuousBindingState. That method sends a 3DS challenge to
 * the 3DS screen and sends an error or a success to the feedback screen. All jobs run in
 * viewModelScope, so they stop when the ViewModel is cleared.
 */
package com.yandex.pay.inapps.base.presentation.features.payment.cardinputflow.continuousvariant.cardinput

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.yandex.pay.inapps.base.core.models.cards.CardBindingState
import com.yandex.pay.inapps.base.core.models.cards.NewCard
import com.yandex.pay.inapps.base.core.usecases.cardbinding.CardBindingInteractor
import com.yandex.pay.inapps.core.di.viewmodel.IViewModelFactory
import com.yandex.pay.inapps.core.navigation.bottomsheet.BottomSheetRouter
import com.yandex.pay.inapps.base.presentation.navigation.screen.CardBindingContinuousScreen
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

internal class CardInputContinuousViewModelGraph @AssistedInject constructor(
    private val cardBindingInteractor: CardBindingInteractor,
    private val router: BottomSheetRouter,
) : ViewModel() {
    /**
     * Replaced on each addCard after the previous job is cancelled, so states from an older card
     * stop driving navigation.
     */
    private var bindNewCardSubscription: Job? = null

    /**
     * Assisted factory the DI layer uses to build this ViewModel with no extra arguments.
     */
    @AssistedFactory
    internal interface Factory : IViewModelFactory.IEmptyArgsViewModelFactory<CardInputContinuousViewModelGraph>

    fun addCard(card: NewCard) {
        viewModelScope.launch {
            bindNewCardSubscription?.cancel()
            bindNewCardSubscription = viewModelScope.launch {
                // distinctUntilChanged drops consecutive equal states, so the same state does not
                // trigger navigation twice in a row.
                cardBindingInteractor.bindNewCard(card)
                    .distinctUntilChanged()
                    .collect { continuousBindingState(it) }
            }
        }
    }

    private fun continuousBindingState(bindingState: CardBindingState) {
        viewModelScope.launch {
            // Intermediate states (Authorized, Initial, Loading, NotStarted) leave the current
            // screen in place.
            when (bindingState) {
                is CardBindingState.Authorized,
                is CardBindingState.Initial,
                is CardBindingState.Loading,
                is CardBindingState.NotStarted,
                -> Unit

                is CardBindingState.ThreeDSChallenge -> router.navToLocal(key = CardBindingContinuousScreen.CardBinding3DSScreen.screenKey)
                is CardBindingState.Error -> router.navToLocal(key = CardBindingContinuousScreen.BackendFeedBack.screenKey)
                is CardBindingState.Success -> router.navToLocal(key = CardBindingContinuousScreen.BackendFeedBack.screenKey)
            }
        }
    }
}
