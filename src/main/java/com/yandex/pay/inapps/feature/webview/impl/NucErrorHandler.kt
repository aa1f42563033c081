package com.yandex.pay.inapps.feature.webview.impl

import android.content.Context
import android.net.http.SslError

import androidx.annotation.MainThread

/**
 * Handles SSL errors.
 */
internal abstract class NucErrorHandler(context: Context) {

    /**
     * Handles an SSL error and reports the decision through [callback].
     * @param error SSL error.
     */
    internal abstract fun handleSslError(
        error: SslError,
        callback: Callback,
    )

    @MainThread
    interface Callback {
        fun onProceed()

        fun onCancelled()
    }
}
