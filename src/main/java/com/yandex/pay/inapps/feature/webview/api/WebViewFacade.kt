/*
 * Hides a concrete web view behind one contract: callers read its View and current URL, set it up
 * with a context and JavaScript bridges, load pages with extra headers and cookies, and forward
 * back presses. By default, init's user-agent callback returns null and no request is overridden.
 */
package com.yandex.pay.inapps.feature.webview.api

import android.content.Context
import android.view.View
import android.webkit.WebResourceRequest
import com.yandex.pay.inapps.feature.webview.api.models.WebViewCookie
import com.yandex.pay.inapps.feature.webview.api.postmessages.PayJavascriptInterface

interface WebViewFacade {

    val view: View
    val url: String?

    fun init(
        context: Context,
        javascriptInterfaces: List<PayJavascriptInterface>,
        userAgentProvider: (String) -> String? = { null },
        shouldOverrideRequest: (WebResourceRequest) -> Boolean = { false },
        isBottomSheet: Boolean = false
    )

    fun loadUrl(url: String, additionalHttpHeaders: Map<String, String>, additionalCookies: List<WebViewCookie>)

    fun handleBack(): Boolean
    fun destroy()
}
