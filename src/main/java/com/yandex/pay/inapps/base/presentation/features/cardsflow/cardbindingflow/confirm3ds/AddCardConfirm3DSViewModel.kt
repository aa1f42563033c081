/*
 * Drives the 3DS confirmation screen shown while a card is being bound. During construction it
 * starts collecting the card-binding interactor's state stream and turns each challenge into an
 * Open3DS UI state through the reducer, which the screen reads to open the challenge page with its
 * headers. Back presses only pop the bottom-sheet router.
 */
package com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.confirm3ds

import com.yandex.pay.inapps.base.core.models.cards.CardBindingState
import com.yandex.pay.inapps.base.core.usecases.cardbinding.CardBindingInteractor
import com.yandex.pay.inapps.base.presentation.confirm3ds.Confirm3DsSideEffect
import com.yandex.pay.inapps.base.presentation.confirm3ds.Confirm3DsUiState
import com.yandex.pay.inapps.base.presentation.confirm3ds.Description
import com.yandex.pay.inapps.base.presentation.confirm3ds.State
import com.yandex.pay.inapps.core.di.viewmodel.IViewModelFactory
import com.yandex.pay.inapps.core.mvi.BaseViewModel
import com.yandex.pay.inapps.core.mvi.components.StoreConfig
import com.yandex.pay.inapps.core.mvi.components.intent
import com.yandex.pay.inapps.core.mvi.components.reducer
import com.yandex.pay.inapps.core.navigation.bottomsheet.BottomSheetRouter
import com.yandex.pay.inapps.core.strings.R
import com.yandex.pay.inapps.feature.webview.api.WebViewFacadeProvider

import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * The view model implements WebViewFacadeProvider by forwarding every member to the injected
 * provider. It starts with the add-card title and no step text.
 */
internal class AddCardConfirm3DSViewModel @AssistedInject constructor(
    storeConfig: StoreConfig,
    private val cardBindingInteractor: CardBindingInteractor,
    private val webViewFacadeProvider: WebViewFacadeProvider,
    override val router: BottomSheetRouter,
) : BaseViewModel<State, Confirm3DsSideEffect>(
    initialState = State(
        description = Description(
            title = R.string.ypay_confirm_add_card_label,
            subTitle = R.string.ypay_confirm_payment_text,
            step = null
        ),
        uiState = Confirm3DsUiState.Initial
    ),
    storeConfig = storeConfig,
    router = router
), WebViewFacadeProvider by webViewFacadeProvider {

    /**
     * Collection begins as soon as the view model is built, so the screen makes no call to start
     * it.
     */
    init {
        observeCardBindingInteractor()
    }

    /**
     * The collect call suspends until the flow completes, so this one intent stays active for as
     * long as the stream keeps emitting.
     */
    private fun observeCardBindingInteractor() = intent {
        // Error and Success leave the state untouched as well, so this screen does not react to
        // the binding's outcome by itself.
        cardBindingInteractor.cardBindingState.collect { cardBindingState ->
            when (cardBindingState) {
                is CardBindingState.Initial -> {
                    // do nothing
                }
                is CardBindingState.NotStarted -> {
                    // do nothing
                }
                is CardBindingState.Loading -> {
                    // do nothing
                }
                is CardBindingState.Authorized -> {
                    // do nothing
                }
                is CardBindingState.ThreeDSChallenge -> {
                    // Only a 3DS challenge changes the screen. Every other binding state leaves
                    // confirm3DsUiState as it was, either Initial or the last Open3DS. A later challenge
                    // replaces the shown URL and headers.
                    reducer {
                        // The copy keeps the description, which is the add-card title, the
                        // subtitle and the null step, and swaps only uiState. If a challenge with
                        // URL A arrives and then one with URL B, the state ends as Open3DS with B
                        // and B's headers.
                        state.copy(
                            uiState = Confirm3DsUiState.Open3DS(
                                challengeUrl = cardBindingState.challengeUrl,
                                additionalHttpHeaders = cardBindingState.headers
                            )
                        )
                    }
                }
                is CardBindingState.Error -> {
                    // do nothing
                }

                is CardBindingState.Success -> {
                    // do nothing
                }
            }
        }
    }

    /**
     * Back only navigates; the binding interactor is neither cancelled nor notified here.
     */
    override fun onBackPressed() {
        router.goBack()
    }

    /**
     * The factory takes no arguments because no constructor parameter is marked assisted, so
     * Dagger supplies all four from the graph.
     */
    @AssistedFactory
    interface Factory : IViewModelFactory.IEmptyArgsViewModelFactory<AddCardConfirm3DSViewModel>
}
