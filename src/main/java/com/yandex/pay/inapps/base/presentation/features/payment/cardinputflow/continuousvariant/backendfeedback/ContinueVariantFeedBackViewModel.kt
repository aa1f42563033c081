/*
 * Backend-error view model for the continuous card binding flow. BaseBackendErrorViewModel
 * receives the store config, session id and snackbar emitter, and this class only decides where
 * its two actions lead, both through the bottom sheet router. The router is declared as an
 * override, so the base and these actions use the same router instance. Dagger builds it through
 * the assisted Factory, which takes no runtime arguments.
 */
package com.yandex.pay.inapps.base.presentation.features.payment.cardinputflow.continuousvariant.backendfeedback

import com.yandex.pay.inapps.base.data.channels.snackbar.SnackbarDataEmitter
import com.yandex.pay.inapps.base.presentation.features.error.BaseBackendErrorViewModel
import com.yandex.pay.inapps.base.presentation.navigation.api.CardBindingContinuousFeature
import com.yandex.pay.inapps.core.di.viewmodel.IViewModelFactory
import com.yandex.pay.inapps.core.mvi.components.StoreConfig
import com.yandex.pay.inapps.core.navigation.bottomsheet.BottomSheetRouter
import com.yandex.pay.inapps.core.network.models.session.SessionId

import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * Feedback screen of the continuous card binding flow, shown inside the bottom sheet.
 */
internal class ContinueVariantFeedBackViewModel @AssistedInject constructor(
    storeConfig: StoreConfig,
    sessionId: SessionId,
    snackbarDataEmitter: SnackbarDataEmitter,
    override val router: BottomSheetRouter,
) : BaseBackendErrorViewModel(storeConfig, router, sessionId, snackbarDataEmitter) {

    /**
     * Retrying starts the continuous card binding flow again from its first screen.
     */
    override fun restartFlow() {
        router.restartFlow(CardBindingContinuousFeature::class.java)
    }

    /**
     * Closing dismisses the whole bottom sheet rather than stepping back a single screen.
     */
    override fun close() {
        router.closeBottomSheet()
    }

    @AssistedFactory
    interface Factory : IViewModelFactory.IEmptyArgsViewModelFactory<ContinueVariantFeedBackViewModel>
}
