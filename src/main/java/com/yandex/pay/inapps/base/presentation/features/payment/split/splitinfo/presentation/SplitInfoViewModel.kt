/*
 * Backs a split information screen whose state holds a single isUpgraded flag, read once from the
 * saved-state handle when the view model is built and false when absent. The user's two actions go
 * through the fullscreen router: one opens the external link flow and the other pops the screen.
 * Dagger assisted injection supplies the router and store config, and the caller passes the
 * SavedStateHandle in through Factory.
 */
package com.yandex.pay.inapps.base.presentation.features.payment.split.splitinfo.presentation

import androidx.lifecycle.SavedStateHandle
import com.yandex.pay.inapps.base.presentation.features.payment.split.splitinfo.SplitInfoSideEffect
import com.yandex.pay.inapps.base.presentation.features.payment.split.splitinfo.SplitInfoUiState
import com.yandex.pay.inapps.base.presentation.navigation.api.ExternalLinkFeature
import com.yandex.pay.inapps.core.di.viewmodel.IViewModelFactory
import com.yandex.pay.inapps.core.mvi.BaseViewModel
import com.yandex.pay.inapps.core.mvi.components.StoreConfig
import com.yandex.pay.inapps.core.navigation.arguments.toNavArg
import com.yandex.pay.inapps.core.navigation.fullscreen.FullscreenRouter
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

internal class SplitInfoViewModel @AssistedInject constructor(
    router: FullscreenRouter,
    storeConfig: StoreConfig,
    @Assisted private val savedStateHandle: SavedStateHandle,
) : BaseViewModel<SplitInfoUiState, SplitInfoSideEffect>(
    initialState = SplitInfoUiState(
        isUpgraded = savedStateHandle[IS_UPGRADED_KEY] ?: false
    ),
    storeConfig = storeConfig,
    router = router,
) {


    /**
     * Starts the ExternalLinkFeature flow, passing the fixed split link as a navigation argument
     * under the "url" key.
     */
    fun openSplitLink() {
        router.navToFlow(
            featureClass = ExternalLinkFeature::class.java,
            args = mapOf(
                "url" to SPLIT_INFO_LINK.toNavArg()
            )
        )
    }

    fun close() {
        router.goBack()
    }

    private companion object {

        private const val SPLIT_INFO_LINK = "https://split.yandex.ru"

        /**
         * Saved-state lookup key for the upgraded flag; a value stored under any other key leaves
         * isUpgraded false.
         */
        private const val IS_UPGRADED_KEY = "isUpgraded"
    }

    @AssistedFactory
    interface Factory : IViewModelFactory.ISavedStateHandleViewModelFactory<SplitInfoViewModel>
}
