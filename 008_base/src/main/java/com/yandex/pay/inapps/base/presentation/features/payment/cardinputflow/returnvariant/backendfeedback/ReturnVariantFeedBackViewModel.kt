package com.yandex.pay.inapps.base.presentation.features.payment.cardinputflow.returnvariant.backendfeedback

import com.yandex.pay.inapps.base.data.channels.snackbar.SnackbarDataEmitter
import com.yandex.pay.inapps.base.presentation.features.error.BaseBackendErrorViewModel
import com.yandex.pay.inapps.base.presentation.navigation.api.CardBindingReturnFeature
import com.yandex.pay.inapps.core.di.viewmodel.IViewModelFactory
import com.yandex.pay.inapps.core.mvi.components.StoreConfig
import com.yandex.pay.inapps.core.navigation.fullscreen.FullscreenRouter
import com.yandex.pay.inapps.core.network.models.session.SessionId

import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * Feedback screen of the full-screen card binding return flow.
 */
internal class ReturnVariantFeedBackViewModel @AssistedInject constructor(
    storeConfig: StoreConfig,
    override val router: FullscreenRouter,
    sessionId: SessionId,
    snackbarDataEmitter: SnackbarDataEmitter,
) : BaseBackendErrorViewModel(storeConfig, router, sessionId, snackbarDataEmitter) {

    /**
     * Retrying opens the return card binding flow again from its first screen.
     */
    override fun restartFlow() {
        router.navToFlow(CardBindingReturnFeature::class.java)
    }

    override fun close() {
        router.goBack()
    }

    @AssistedFactory
    interface Factory : IViewModelFactory.IEmptyArgsViewModelFactory<ReturnVariantFeedBackViewModel>
}
