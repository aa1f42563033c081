/*
 * Reduces network connectivity to a single boolean state for the offline snackbar. On construction
 * it starts collecting NetworkConnection.state and maps each emitted state to hasConnections. The
 * controller calls onResume and onPause to subscribe and unsubscribe the connection observer.
 */
package com.yandex.pay.inapps.base.presentation.activity.snackbar

import com.yandex.pay.inapps.core.di.viewmodel.IViewModelFactory
import com.yandex.pay.inapps.core.mvi.BaseViewModel
import com.yandex.pay.inapps.core.mvi.components.StoreConfig
import com.yandex.pay.inapps.core.mvi.components.intent
import com.yandex.pay.inapps.core.mvi.components.reducer
import com.yandex.pay.inapps.core.navigation.fullscreen.FullscreenRouter
import com.yandex.pay.inapps.core.network.connectivity.NetworkConnection
import com.yandex.pay.inapps.core.network.connectivity.NetworkConnectionObserver
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

internal class NetworkSnackbarViewModel @AssistedInject constructor(
    storeConfig: StoreConfig,
    router: FullscreenRouter,
    private val networkConnectionObserver: NetworkConnectionObserver,
    private val networkConnection: NetworkConnection
) : BaseViewModel<NetworkSnackbarState, Nothing>(initialState = NetworkSnackbarState(hasConnections = true), storeConfig, router) {

    @AssistedFactory
    interface Factory : IViewModelFactory.IEmptyArgsViewModelFactory<NetworkSnackbarViewModel>

    init {
        initViewModel()
    }

    private fun initViewModel() {
        intent {
            networkConnection.state.collect { connectivityState ->
                when (connectivityState) {
                    // Initial says nothing about availability, so the connection is queried
                    // directly.
                    NetworkConnection.State.Initial -> reducer { state.copy(hasConnections = networkConnection.isNetworkAvailable()) }
                    NetworkConnection.State.Available -> reducer { state.copy(hasConnections = true) }
                    // Lost sets the state that makes the controller show the offline snackbar.
                    NetworkConnection.State.Lost -> reducer { state.copy(hasConnections = false) }
                }
            }
        }
    }

    internal fun onResume() {
        networkConnectionObserver.subscribe()
    }

    internal fun onPause() {
        networkConnectionObserver.unsubscribe()
    }
}
