/*
 * Backend-error view model for the return card binding flow, using a full-screen router. A retry
 * rebuilds the flow's start argument from the order: the repository's order details become a
 * SummaryState with the merchant data. That state is serialized to JSON and passed under the
 * "summary" key. Closing steps back one screen instead of dismissing a sheet.
 */
package com.yandex.pay.inapps.base.presentation.features.payment.cardinputflow.returnvariant.backendfeedback

import com.yandex.pay.inapps.base.api.MerchantData
import com.yandex.pay.inapps.base.data.channels.snackbar.SnackbarDataEmitter
import com.yandex.pay.inapps.base.data.repositories.order.OrderByUrlDetailsRepository
import com.yandex.pay.inapps.base.presentation.features.error.BaseBackendErrorViewModel
import com.yandex.pay.inapps.base.presentation.features.payment.toSummaryState
import com.yandex.pay.inapps.base.presentation.navigation.api.CardBindingReturnFeature
import com.yandex.pay.inapps.core.di.viewmodel.IViewModelFactory
import com.yandex.pay.inapps.core.mvi.components.StoreConfig
import com.yandex.pay.inapps.core.mvi.components.intent
import com.yandex.pay.inapps.core.navigation.arguments.toNavArg
import com.yandex.pay.inapps.core.navigation.fullscreen.FullscreenRouter
import com.yandex.pay.inapps.core.network.models.session.SessionId

import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Feedback screen of the full-screen card binding return flow.
 */
internal class ReturnVariantFeedBackViewModel @AssistedInject constructor(
    storeConfig: StoreConfig,
    override val router: FullscreenRouter,
    sessionId: SessionId,
    snackbarDataEmitter: SnackbarDataEmitter,
    private val orderRepository: OrderByUrlDetailsRepository,
    private val merchantData: MerchantData,
) : BaseBackendErrorViewModel(storeConfig, router, sessionId, snackbarDataEmitter) {

    /**
     * Retrying opens the return card binding flow again from its first screen, with the order's
     * summary that its card input reads, as the splash passes it.
     */
    override fun restartFlow() = intent {
        // When the repository returns no order details, the intent ends without navigating, so a
        // retry does nothing and the user stays on this screen.
        val summary = orderRepository.getOrderByUrlDetails()?.toSummaryState(merchantData) ?: return@intent
        // The summary travels as a JSON string wrapped by toNavArg, so SummaryState must remain
        // serializable for encodeToString to work.
        router.navToFlow(CardBindingReturnFeature::class.java, args = mapOf("summary" to Json.encodeToString(summary).toNavArg()))
    }

    override fun close() {
        router.goBack()
    }

    @AssistedFactory
    interface Factory : IViewModelFactory.IEmptyArgsViewModelFactory<ReturnVariantFeedBackViewModel>
}
