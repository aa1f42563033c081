/*
 * Drives the 3-D Secure confirmation screen shown while a card is bound in the continuous payment
 * variant. As soon as it is built, the view model subscribes to CardBindingInteractor's binding
 * state. A ThreeDSChallenge becomes an Open3DS UI state that carries the challenge URL and
 * headers, and error, success and cancel outcomes are reported to Metrica. Web view behaviour is
 * not implemented here but is delegated to the injected WebViewFacadeProvider.
 */
package com.yandex.pay.inapps.base.presentation.features.payment.cardinputflow.continuousvariant.confirm3ds

import com.yandex.pay.inapps.base.core.models.cards.CardBindingState
import com.yandex.pay.inapps.base.core.usecases.cardbinding.CardBindingInteractor
import com.yandex.pay.inapps.base.metrica.events.EventContinuesAddCardFlow
import com.yandex.pay.inapps.base.presentation.confirm3ds.Confirm3DsSideEffect
import com.yandex.pay.inapps.base.presentation.confirm3ds.Confirm3DsUiState
import com.yandex.pay.inapps.base.presentation.confirm3ds.Description
import com.yandex.pay.inapps.base.presentation.confirm3ds.State
import com.yandex.pay.inapps.base.presentation.navigation.ISharedScreensSetup
import com.yandex.pay.inapps.core.di.viewmodel.IViewModelFactory
import com.yandex.pay.inapps.core.mvi.BaseViewModel
import com.yandex.pay.inapps.core.mvi.components.intent
import com.yandex.pay.inapps.core.mvi.components.reducer
import com.yandex.pay.inapps.core.mvi.components.StoreConfig
import com.yandex.pay.inapps.core.navigation.bottomsheet.BottomSheetRouter
import com.yandex.pay.inapps.core.network.metrica.Metrica
import com.yandex.pay.inapps.core.strings.R
import com.yandex.pay.inapps.feature.webview.api.WebViewFacadeProvider

import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.flow.collect

/**
 * Starts from a fixed State: the add-card title and payment-confirmation subtitle are always set,
 * and uiState begins as Initial. WebViewFacadeProvider's members are forwarded to
 * webViewFacadeProvider through Kotlin class delegation.
 */
internal class CardContinuousVariant3DSViewModel @AssistedInject constructor(
    storeConfig: StoreConfig,
    sharedScreensSetup: ISharedScreensSetup,
    private val cardBindingInteractor: CardBindingInteractor,
    private val webViewFacadeProvider: WebViewFacadeProvider,
    internal val metrica: Metrica,
    override val router: BottomSheetRouter
) : BaseViewModel<State, Confirm3DsSideEffect>(
    initialState = State(
        description = Description(
            title = R.string.ypay_confirm_add_card_label,
            subTitle = R.string.ypay_confirm_payment_text,
            step = if (sharedScreensSetup.is3DSSStepsIndicationEnable()) {
                /**
                 * The step label is set only when ISharedScreensSetup reports step indication as
                 * enabled. Otherwise step is null and the screen gets no step text.
                 */
                R.string.ypay_confirm_payment_step_1
            } else null
        ),
        uiState = Confirm3DsUiState.Initial
    ),
    storeConfig = storeConfig,
    router = router
),
    WebViewFacadeProvider by webViewFacadeProvider {

    // Runs once per instance, so ShowCard3Ds is reported once for each created view model, not for
    // each binding state change.
    init {
        observeCardBindingInteractor()
        metrica.send(
            EventContinuesAddCardFlow.ShowCard3Ds
        )
    }

    private fun observeCardBindingInteractor() = intent {
        // Authorized, Initial, Loading and NotStarted are ignored. Error and Success only send
        // their metric and leave UI state untouched, so only ThreeDSChallenge changes state,
        // through reducer.
        cardBindingInteractor.cardBindingState.collect { cardBindingState ->
            when (cardBindingState) {
                is CardBindingState.Authorized,
                is CardBindingState.Initial,
                is CardBindingState.Loading,
                is CardBindingState.NotStarted -> { /* no-op */
                }

                is CardBindingState.Error ->
                    metrica.send(
                        EventContinuesAddCardFlow.ErrorCard3ds
                    )
                is CardBindingState.Success -> metrica.send(
                    EventContinuesAddCardFlow.SuccessCard3Ds
                )
                is CardBindingState.ThreeDSChallenge -> reducer {
                    // Only confirm3DsUiState is replaced, so the title, progress and step texts from the
                    // initial description are kept.
                    state.copy(
                        uiState = Confirm3DsUiState.Open3DS(
                            cardBindingState.challengeUrl,
                            cardBindingState.headers
                        )
                    )
                }
            }
        }
    }

    // Navigates back, then records Cancel3ds. The event is sent on every back press, whether or
    // not a challenge was ever opened.
    override fun onBackPressed() {
        router.goBack()
        metrica.send(EventContinuesAddCardFlow.Cancel3ds)
    }

    // No constructor parameter is @Assisted, so this factory takes no arguments and every
    // dependency comes from the Dagger graph.
    @AssistedFactory
    interface Factory :
        IViewModelFactory.IEmptyArgsViewModelFactory<CardContinuousVariant3DSViewModel>
}
