/*
 * Reads a URL from saved state when the view model is created and either moves the screen to the
 * OpenUrl state, carrying a web view facade, or navigates back. Dagger assisted injection supplies
 * the SavedStateHandle at creation and takes the rest from the graph. The lookup runs once, from
 * init, inside an intent so that the state change goes through the store.
 */
package com.yandex.pay.inapps.base.presentation.features.externallink

import androidx.lifecycle.SavedStateHandle
import com.yandex.pay.inapps.core.di.viewmodel.IViewModelFactory.ISavedStateHandleViewModelFactory
import com.yandex.pay.inapps.core.mvi.BaseViewModel
import com.yandex.pay.inapps.core.mvi.components.StoreConfig
import com.yandex.pay.inapps.core.mvi.components.intent
import com.yandex.pay.inapps.core.mvi.components.reducer
import com.yandex.pay.inapps.core.navigation.fullscreen.FullscreenRouter
import com.yandex.pay.inapps.feature.webview.api.WebViewFacadeProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

internal class ExternalLinkViewModel @AssistedInject constructor(
    storeConfig: StoreConfig,
    @Assisted private val savedStateHandle: SavedStateHandle,
    router: FullscreenRouter,
    private val webViewFacadeProvider: WebViewFacadeProvider,
) : BaseViewModel<ExternalLinkUiState, ExternalLinkSideEffect>(
    ExternalLinkUiState.Initial,
    storeConfig,
    router
) {
    init {
        initViewModel(savedStateHandle)
    }

    private fun initViewModel(savedStateHandle: SavedStateHandle) = intent {
        val url = savedStateHandle.get<String>(EXTERNAL_LINK_HANDLE_KEY)
        // The facade is requested before the null check, so it is obtained even when the screen
        // then navigates back.
        val webViewFacade = webViewFacadeProvider.provideWebViewFacade()
        if (url != null) {
            reducer { ExternalLinkUiState.OpenUrl(url, webviewFacade = webViewFacade) }
        } else {
            // With no URL the state stays Initial and the router leaves the screen.
            router.goBack()
        }
    }

    companion object {

        /**
         * The caller must store the URL string under this key, or the screen closes at once.
         */
        const val EXTERNAL_LINK_HANDLE_KEY = "url"
    }


    /**
     * Dagger generates this factory; whoever calls it passes in the SavedStateHandle.
     */
    @AssistedFactory
    interface Factory : ISavedStateHandleViewModelFactory<ExternalLinkViewModel>
}
