/*
 * Reports every SSL error as cancelled, leaving the final proceed-or-cancel action to the given
 * callback.
 */
package com.yandex.pay.inapps

import android.content.Context
import android.net.http.SslError

import com.yandex.pay.inapps.feature.webview.impl.NucErrorHandler

internal class NucErrorHandlerImpl(context: Context) : NucErrorHandler(context) {
    override fun handleSslError(error: SslError, callback: Callback) {
        callback.onCancelled()
    }
}
