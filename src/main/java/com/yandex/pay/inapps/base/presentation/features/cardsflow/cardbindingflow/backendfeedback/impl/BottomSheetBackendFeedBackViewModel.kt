/*
 * Serves the backend error screen of the add-card flow when it is shown in a bottom sheet. The
 * shared error behaviour comes from BaseBackendErrorViewModel; this class only routes its restart
 * and close actions through the bottom-sheet router.
 */
package com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.backendfeedback.impl

import com.yandex.pay.inapps.base.data.channels.snackbar.SnackbarDataEmitter
import com.yandex.pay.inapps.base.presentation.features.error.BaseBackendErrorViewModel
import com.yandex.pay.inapps.base.presentation.navigation.api.AddCardFeature
import com.yandex.pay.inapps.core.di.viewmodel.IViewModelFactory
import com.yandex.pay.inapps.core.mvi.components.StoreConfig
import com.yandex.pay.inapps.core.navigation.bottomsheet.BottomSheetRouter
import com.yandex.pay.inapps.core.network.models.session.SessionId

import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

internal class BottomSheetBackendFeedBackViewModel @AssistedInject constructor(
    storeConfig: StoreConfig,
    sessionId: SessionId,
    snackbarDataEmitter: SnackbarDataEmitter,
    override val router: BottomSheetRouter,
) : BaseBackendErrorViewModel(storeConfig, router, sessionId, snackbarDataEmitter) {

    override fun restartFlow() {
        // Restarts navigation at the start of AddCardFeature instead of just going back one
        // screen.
        router.restartFlow(AddCardFeature::class.java)
    }

    override fun close() {
        router.closeBottomSheet()
    }

    /**
     * Dagger generates this factory, and it takes no arguments.
     */
    @AssistedFactory
    interface Factory : IViewModelFactory.IEmptyArgsViewModelFactory<BottomSheetBackendFeedBackViewModel>
}
