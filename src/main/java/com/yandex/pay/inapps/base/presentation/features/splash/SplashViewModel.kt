/*
 * BaseSplashViewModel drives two steps: preloadRequiredData produces a Result<Preloaded>, and
 * navigateToNextFlow consumes it. Preloaded carries the order summary for later screens and
 * whether the user has any card. Ending the payment, on failure or back press, goes through
 * finish, which only writes the result into SplashUiState. The fragment's render then reports that
 * result.
 */
package com.yandex.pay.inapps.base.presentation.features.splash

import com.yandex.pay.inapps.PaymentData
import com.yandex.pay.inapps.YPayResult
import com.yandex.pay.inapps.base.api.MerchantData
import com.yandex.pay.inapps.base.core.repositories.cards.UserPaymentMethodsRepository
import com.yandex.pay.inapps.base.core.usecases.user.GetUserDetailsUseCase
import com.yandex.pay.inapps.base.data.repositories.order.OrderByUrlDetailsRepository
import com.yandex.pay.inapps.base.presentation.features.payment.SummaryState
import com.yandex.pay.inapps.base.presentation.features.payment.toSummaryState
import com.yandex.pay.inapps.base.presentation.navigation.IVariantScreensProvider
import com.yandex.pay.inapps.base.presentation.navigation.api.CardBindingReturnFeature
import com.yandex.pay.inapps.core.auth.repository.IAuthFacade
import com.yandex.pay.inapps.core.di.viewmodel.IViewModelFactory
import com.yandex.pay.inapps.core.mvi.components.StoreConfig
import com.yandex.pay.inapps.core.mvi.components.intent
import com.yandex.pay.inapps.core.mvi.components.reducer
import com.yandex.pay.inapps.core.mvi.repository.getData
import com.yandex.pay.inapps.core.mvi.usecases.execute
import com.yandex.pay.inapps.core.navigation.arguments.toNavArg
import com.yandex.pay.inapps.core.navigation.fullscreen.FullscreenRouter
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.first
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Loads the order, the user and their payment methods (read anew for each payment), then opens the
 * payment sheet, or the card input when the user has no card yet. An order that can't be had ends
 * the payment with Failure.
 */
internal class SplashViewModel @AssistedInject constructor(
    storeConfig: StoreConfig,
    router: FullscreenRouter,
    private val paymentData: PaymentData,
    private val merchantData: MerchantData,
    private val orderRepository: OrderByUrlDetailsRepository,
    private val getUserDetailsUseCase: GetUserDetailsUseCase,
    private val authFacade: IAuthFacade,
    private val paymentMethodsRepository: UserPaymentMethodsRepository,
    private val variantScreensProvider: IVariantScreensProvider,
) : BaseSplashViewModel<Result<SplashViewModel.Preloaded>>(storeConfig, router) {

    data class Preloaded(val summary: SummaryState, val hasCard: Boolean)

    /**
     * Kotlin's Result.map runs its block only on success, so a failed order skips the user and
     * payment method loads and is the only failure the Result carries. map does not catch
     * exceptions thrown inside the block. The block first waits for one user details emission.
     */
    override suspend fun preloadRequiredData() = orderRepository.getData().await().map { order ->
        getUserDetailsUseCase.execute().first()
        /**
         * A failed payment methods load becomes null through getOrNull, which hasCard treats like
         * having no methods, so the splash still succeeds. invalidateCache = true asks for a fresh
         * read.
         */
        val methods = authFacade.ifAuthorized { paymentMethodsRepository.getData(it, invalidateCache = true).await().getOrNull() }
        /**
         * hasCard is true when a payCard is present or userCards is non-empty. For example, no
         * payCard with two userCards gives true, while null methods gives false.
         */
        Preloaded(
            summary = order.toSummaryState(merchantData),
            hasCard = methods != null && (methods.payCard != null || methods.userCards.isNotEmpty()),
        )
    }

    override suspend fun navigateToNextFlow(requiredData: Result<Preloaded>) {
        // Suspends until isNavigationAllowed emits true, so navigation waits even when the data
        // arrived earlier.
        isNavigationAllowed.first { it }
        val preloaded = requiredData.getOrElse {
            // As an expression this when must be exhaustive, and PaymentUrlFlowData is its only
            // branch. Adding another PaymentData type stops compilation here until that type is
            // handled.
            val metadata = when (paymentData) {
                is PaymentData.PaymentUrlFlowData -> paymentData.metadata
            }
            // getOrElse is inline, so this return leaves navigateToNextFlow and a failure never
            // reaches the navigation below. A null message becomes an empty string.
            return finish(YPayResult.Failure(it.message.orEmpty(), metadata))
        }
        if (preloaded.hasCard) {
            router.navToFlow(variantScreensProvider.getPaymentFlow())
        } else {
            // Without a card, the user first adds one. The summary is serialized to JSON and
            // passed as the flow argument under FIRST_ADD_CARD_ARGS_KEY.
            router.navToFlow(
                CardBindingReturnFeature::class.java,
                args = mapOf(FIRST_ADD_CARD_ARGS_KEY to Json.encodeToString(preloaded.summary).toNavArg()),
            )
        }
    }

    /**
     * Back press ends the payment as Cancelled, through the same state path a failure takes.
     */
    override fun onBackPressed() = finish(YPayResult.Cancelled)

    private fun finish(result: YPayResult) = intent {
        // Only the result field changes. SplashFragment.render then sees a non-null result and
        // reports it.
        reducer { state.copy(result = result) }
    }

    /**
     * Dagger generates this factory, and it takes no runtime arguments.
     */
    @AssistedFactory
    interface Factory : IViewModelFactory.IEmptyArgsViewModelFactory<SplashViewModel>
}
