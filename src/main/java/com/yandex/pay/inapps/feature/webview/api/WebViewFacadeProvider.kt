/*
 * Supplies a WebViewFacade from a suspend call, so building one may suspend.
 */
package com.yandex.pay.inapps.feature.webview.api

interface WebViewFacadeProvider {

    suspend fun provideWebViewFacade(): WebViewFacade
}
