/*
 * Base view model for the backend error screen. It seeds the state with the given session id and
 * leaves restart and close behaviour to subclasses. When an error code is copied, it emits a
 * snackbar show event with a fixed message.
 */
package com.yandex.pay.inapps.base.presentation.features.error

import com.yandex.pay.inapps.base.data.channels.snackbar.SnackbarDataEmitter
import com.yandex.pay.inapps.base.data.channels.snackbar.SnackbarEvent
import com.yandex.pay.inapps.core.mvi.BaseViewModel
import com.yandex.pay.inapps.core.mvi.components.StoreConfig
import com.yandex.pay.inapps.core.navigation.Router
import com.yandex.pay.inapps.core.network.models.session.SessionId
import com.yandex.pay.inapps.core.strings.R.string as CoreStrings

internal abstract class BaseBackendErrorViewModel(
    storeConfig: StoreConfig,
    router: Router,
    sessionId: SessionId,
    private val snackbarDataEmitter: SnackbarDataEmitter,
) : BaseViewModel<BackendErrorUiState, BackendErrorSideEffect>(
    initialState = BackendErrorUiState(
        sessionId = sessionId,
    ),
    storeConfig = storeConfig,
    router = router,
) {
    abstract fun restartFlow()
    abstract fun close()

    /**
     * Called by the fragment after the clipboard write; it only shows the message and leaves the
     * state unchanged.
     */
    fun onErrorCodeCopied() {
        snackbarDataEmitter.emitSnackbarData(
            snackbarEvent = SnackbarEvent.Show(titleRes = CoreStrings.ypay_payment_result_error_copy_code)
        )
    }
}
