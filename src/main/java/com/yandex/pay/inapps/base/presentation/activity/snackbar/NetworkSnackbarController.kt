/*
 * Turns connectivity state from the view model into requests to show or discard a snackbar on a
 * shared snackbar channel. It also ties the view model's connectivity subscription to the owner's
 * lifecycle. Once registered as a lifecycle observer, onCreate starts observing, onResume
 * subscribes and onPause unsubscribes.
 */
package com.yandex.pay.inapps.base.presentation.activity.snackbar

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.snackbar.Snackbar
import com.yandex.pay.inapps.base.data.channels.snackbar.SnackbarDataEmitter
import com.yandex.pay.inapps.base.data.channels.snackbar.SnackbarEvent
import com.yandex.pay.inapps.core.mvi.components.observe
import com.yandex.pay.inapps.core.strings.R

internal class NetworkSnackbarController(
    private val networkSnackbarViewModel: NetworkSnackbarViewModel,
    private val snackbarDataEmitter: SnackbarDataEmitter
) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Side effects are ignored because the view model declares its effect type as Nothing.
        networkSnackbarViewModel.observe(owner, state = ::render, sideEffect = {})
    }

    private fun render(state: NetworkSnackbarState) {
        if (state.hasConnections) {
            // Discarding by the same string resource removes the snackbar shown while offline.
            snackbarDataEmitter.discardSnackbar(R.string.ypay_payment_error_network)
        } else {
            // An indefinite snackbar stays visible until a later state with a connection discards
            // it.
            snackbarDataEmitter.emitSnackbarData(
                SnackbarEvent.Show(
                    titleRes = R.string.ypay_payment_error_network,
                    duration = Snackbar.LENGTH_INDEFINITE,
                    iconRes = com.yandex.pay.inapps.core.design.R.drawable.ypay_ic_no_signal,
                )
            )
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        networkSnackbarViewModel.onResume()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        networkSnackbarViewModel.onPause()
    }
}
