/*
 * Drives the 3-D Secure confirmation screen of the return-variant card input flow by reacting to
 * card binding progress. At construction it subscribes to the binding interactor's state stream. A
 * challenge state opens the challenge page through the UI state, while loading, error and success
 * states only send analytics events. Back presses leave the screen and send a cancel event. Web
 * view facade members are forwarded to the injected provider through delegation.
 */
package com.yandex.pay.inapps.base.presentation.features.payment.cardinputflow.returnvariant.confirm3ds

import com.yandex.pay.inapps.base.core.models.cards.CardBindingState
import com.yandex.pay.inapps.base.core.usecases.cardbinding.CardBindingInteractor
import com.yandex.pay.inapps.base.metrica.events.EventReturnAddCardFlow
import com.yandex.pay.inapps.base.presentation.confirm3ds.Confirm3DsSideEffect
import com.yandex.pay.inapps.base.presentation.confirm3ds.Confirm3DsUiState
import com.yandex.pay.inapps.base.presentation.confirm3ds.Description
import com.yandex.pay.inapps.base.presentation.confirm3ds.State
import com.yandex.pay.inapps.core.di.viewmodel.IViewModelFactory
import com.yandex.pay.inapps.core.mvi.BaseViewModel
import com.yandex.pay.inapps.core.mvi.components.StoreConfig
import com.yandex.pay.inapps.core.mvi.components.intent
import com.yandex.pay.inapps.core.mvi.components.reducer
import com.yandex.pay.inapps.core.navigation.fullscreen.FullscreenRouter
import com.yandex.pay.inapps.core.network.metrica.Metrica
import com.yandex.pay.inapps.core.strings.R
import com.yandex.pay.inapps.feature.webview.api.WebViewFacadeProvider
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * The screen starts with the add-card title, the payment text, no third description value and the
 * Initial UI state. That UI state stays in place until a challenge arrives.
 */
internal class CardReturnVariant3DSViewModel @AssistedInject constructor(
    storeConfig: StoreConfig,
    private val cardBindingInteractor: CardBindingInteractor,
    private val webViewFacadeProvider: WebViewFacadeProvider,
    internal val metrica: Metrica,
    override val router: FullscreenRouter,
) : BaseViewModel<State, Confirm3DsSideEffect>(
    State(
        Description(
            R.string.ypay_confirm_add_card_label,
            R.string.ypay_confirm_payment_text,
            null,
        ),
        Confirm3DsUiState.Initial,
    ),
    storeConfig,
    router
), WebViewFacadeProvider by webViewFacadeProvider {

    init {
        observeCardBindingInteractor()
        // The show event is sent once for each view model instance, right after the subscription
        // is started.
        metrica.send(EventReturnAddCardFlow.Show3Ds)
    }

    /**
     * Each emitted binding state is handled in order. Only ThreeDSChallenge changes the screen
     * state. Authorized, NotStarted and Initial are ignored, and the remaining states only send
     * events.
     */
    private fun observeCardBindingInteractor() = intent {
        cardBindingInteractor.cardBindingState.collect { cardBindingState ->
            when (cardBindingState) {
                is CardBindingState.Authorized,
                is CardBindingState.NotStarted,
                is CardBindingState.Initial -> Unit

                is CardBindingState.ThreeDSChallenge -> reducer {
                    // Swaps only confirm3DsUiState to open the challenge page with the URL and headers from
                    // the binding state. The description set in the constructor stays the same.
                    state.copy(
                        uiState = Confirm3DsUiState.Open3DS(
                            challengeUrl = cardBindingState.challengeUrl,
                            additionalHttpHeaders = cardBindingState.headers
                        )
                    )
                }

                is CardBindingState.Loading -> metrica.send(EventReturnAddCardFlow.Loading)

                is CardBindingState.Error -> metrica.send(EventReturnAddCardFlow.Error3ds)

                is CardBindingState.Success -> metrica.send(EventReturnAddCardFlow.Success3Ds)
            }
        }
    }

    /**
     * Back always navigates away and sends the cancel event, whatever the current binding state
     * is.
     */
    override fun onBackPressed() {
        router.goBack()
        metrica.send(EventReturnAddCardFlow.Cancel3ds)
    }

    /**
     * The factory takes no runtime arguments, so assisted injection fills every constructor
     * parameter from the graph.
     */
    @AssistedFactory
    internal interface Factory : IViewModelFactory.IEmptyArgsViewModelFactory<CardReturnVariant3DSViewModel>
}
