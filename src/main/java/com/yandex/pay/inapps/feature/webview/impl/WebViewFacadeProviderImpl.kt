/*
 * Builds a new WebViewFacadeImpl on every call, passing on the SSL proceed flag given to this
 * provider.
 */
package com.yandex.pay.inapps.feature.webview.impl

import com.yandex.pay.inapps.feature.webview.api.WebViewFacade
import com.yandex.pay.inapps.feature.webview.api.WebViewFacadeProvider

internal class WebViewFacadeProviderImpl(
    private val proceedSslError: Boolean,
) : WebViewFacadeProvider {
    override suspend fun provideWebViewFacade(): WebViewFacade {
        return WebViewFacadeImpl(proceedSslError)
    }
}
