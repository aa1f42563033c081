/*
 * Backs the cashback info screen and keeps all of its content in one state object that is replaced
 * in a single reducer step. initContentState reads the selected payment method and asks the limits
 * use case for that method's cashback entries. It takes the plus flags and the screen mode from
 * the first entry, and builds the list from all entries. The currency comes from saved state.
 * close and openCashbackLoyaltyConditions only send metrics and navigate through the shared
 * router.
 */
package com.yandex.pay.inapps.base.presentation.features.cashbackinfo

import androidx.lifecycle.SavedStateHandle
import com.yandex.pay.inapps.base.api.CurrencyCode
import com.yandex.pay.inapps.base.api.extensions.currentPayLocale
import com.yandex.pay.inapps.base.core.models.cashback.CashbackDomainData
import com.yandex.pay.inapps.base.core.repositories.cards.SelectedPaymentMethodRepository
import com.yandex.pay.inapps.base.core.usecases.cashback.GetCashbackLimitsUseCase
import com.yandex.pay.inapps.base.data.channels.snackbar.SnackbarDataEmitter
import com.yandex.pay.inapps.base.metrica.events.EventCashback
import com.yandex.pay.inapps.base.presentation.features.cashbackinfo.presentation.CashbackListContentSideEffect
import com.yandex.pay.inapps.base.presentation.features.cashbackinfo.presentation.CashbackListContentState
import com.yandex.pay.inapps.base.presentation.features.cashbackinfo.presentation.CashbackListContentState.StateView.LIMIT_INFO
import com.yandex.pay.inapps.base.presentation.features.cashbackinfo.presentation.CashbackListContentState.StateView.LIMIT_REACHED
import com.yandex.pay.inapps.base.presentation.features.cashbackinfo.presentation.CashbackListContentState.StateView.PAYMENT
import com.yandex.pay.inapps.base.presentation.features.cashbackinfo.presentation.UserContentState
import com.yandex.pay.inapps.base.presentation.features.cashbackinfo.presentation.mapToCashbackContentState
import com.yandex.pay.inapps.base.presentation.navigation.api.ExternalLinkFeature
import com.yandex.pay.inapps.base.utils.getCode
import com.yandex.pay.inapps.core.finances.FinancialAmount
import com.yandex.pay.inapps.core.di.viewmodel.IViewModelFactory.ISavedStateHandleViewModelFactory
import com.yandex.pay.inapps.core.mvi.BaseViewModel
import com.yandex.pay.inapps.core.mvi.components.StoreConfig
import com.yandex.pay.inapps.core.mvi.components.intent
import com.yandex.pay.inapps.core.mvi.components.reducer
import com.yandex.pay.inapps.core.navigation.fullscreen.FullscreenRouter
import com.yandex.pay.inapps.core.navigation.arguments.toNavArg
import com.yandex.pay.inapps.core.network.metrica.Metrica
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * Dependencies come from injection, except the SavedStateHandle, which the assisted Factory passes
 * in when the model is created.
 */
internal class CashbackViewModel @AssistedInject constructor(
    storeConfig: StoreConfig,
    @Assisted private val savedStateHandle: SavedStateHandle,
    router: FullscreenRouter,
    private val selectedPaymentMethodRepository: SelectedPaymentMethodRepository,
    private val getCashbackLimitsUseCase: GetCashbackLimitsUseCase,
    private val metrica: Metrica,
    val snackbarDataEmitter: SnackbarDataEmitter,
) : BaseViewModel<CashbackListContentState, CashbackListContentSideEffect>(
    initialState = CashbackListContentState.defaultState,
    storeConfig = storeConfig,
    router = router,
) {

    companion object {
        /**
         * The %s placeholder is filled with the current pay locale code by
         * prepareCashbackLoyaltyConditionsLink.
         */
        private const val CASHBACK_LOYALTY_CONDITIONS_LINK =
            "https://legal.example/pay_points/?lang=%s"
        /**
         * Saved-state key for the currency, stored as a CurrencyCode constant name.
         */
        const val CURRENCY_CODE_KEY = "currency_code"
    }

    fun close() {
        metrica.send(EventCashback.CloseScreen)
        router.goBack()
    }

    fun openCashbackLoyaltyConditions() {
        router.navToFlow(
            ExternalLinkFeature::class.java,
            args = mapOf("url" to prepareCashbackLoyaltyConditionsLink().toNavArg())
        )
    }

    /**
     * Runs inside an intent block, so the metric, the repository read and the state update all
     * happen within the store's intent processing.
     */
    fun initContentState() = intent {
        metrica.send(EventCashback.ShowScreen)
        // Takes a one-time snapshot of the selected method, so later changes to the repository do
        // not refresh this screen.
        val selectedPaymentMethod = selectedPaymentMethodRepository.stateFlow.value
        // The first entry drives both the user flags and the screen mode. An empty result makes
        // first() throw.
        val cashbackState = getCashbackLimitsUseCase.getCashback(selectedPaymentMethod).first()
        val userContentState = UserContentState(
            cashbackState.isPlusUser.hasPlus,
            cashbackState.isPlusUser.trialAccepted,
            selectedPaymentMethod
        )
        // The entries are fetched again here, ordered by their type index and mapped to list
        // items.
        val newState = getCashbackLimitsUseCase.getCashback(selectedPaymentMethod)
            .sortedBy { it.type.index }
            .map { domainData -> domainData.mapToCashbackContentState() }

        val currencyCode =
            savedStateHandle.get<String>(CURRENCY_CODE_KEY)?.let { CurrencyCode.valueOf(it) } ?: CurrencyCode.RUB

        reducer {
            state.copy(
                stateView = setupPaymentState(cashbackState),
                listCashbackContentState = newState,
                userState = userContentState,
                plusPrice = FinancialAmount.ZERO,
                currencyCode = currencyCode
            )
        }
    }

    private fun prepareCashbackLoyaltyConditionsLink() =
        String.format(
            CASHBACK_LOYALTY_CONDITIONS_LINK,
            currentPayLocale().getCode()
        )

    /**
     * Example with limit 300: amount 0 and progress 300 gives LIMIT_REACHED. Amount 50 and
     * progress 260 gives 310 ≥ 300, so LIMIT_INFO. Amount 50 and progress 100 gives PAYMENT. With
     * limit 0, amount 0 still gives LIMIT_REACHED because progress 0 ≥ 0, but any positive amount
     * gives PAYMENT.
     */
    internal fun setupPaymentState(cashback: CashbackDomainData): CashbackListContentState.StateView {
        return if (cashback.amount <= 0 && cashback.cashbackDomainLimits.progress >= cashback.cashbackDomainLimits.limit) {
            LIMIT_REACHED
        } else if (cashback.amount + cashback.cashbackDomainLimits.progress >= cashback.cashbackDomainLimits.limit && cashback.cashbackDomainLimits.limit > 0L) {
            LIMIT_INFO
        } else PAYMENT
    }

    /**
     * Lets injection build this view model while the caller supplies the SavedStateHandle.
     */
    @AssistedFactory
    interface Factory : ISavedStateHandleViewModelFactory<CashbackViewModel>
}
