/*
 * Wraps one WebView behind WebViewFacade; init must run first, since every other member reads the
 * lateinit webView. init exposes the JavaScript interfaces, applies settings and installs a client
 * that routes SSL errors, URL overrides and page-finish events. After each page finishes, each
 * PostMessageJavascriptInterface gets a message-forwarding script. Cookies go through the
 * process-wide CookieManager, which destroy empties.
 */
package com.yandex.pay.inapps.feature.webview.impl

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.http.SslError
import android.view.View
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.yandex.pay.inapps.NucErrorHandlerImpl
import com.yandex.pay.inapps.core.utils.ext.isDebugBuild
import com.yandex.pay.inapps.feature.webview.api.WebViewFacade
import com.yandex.pay.inapps.feature.webview.api.models.WebViewCookie
import com.yandex.pay.inapps.feature.webview.api.postmessages.PayJavascriptInterface
import com.yandex.pay.inapps.feature.webview.api.postmessages.PostMessageJavascriptInterface
import com.yandex.pay.inapps.feature.webview.impl.bottomsheet.BottomSheetWebView
import com.yandex.pay.inapps.feature.webview.impl.extensions.findWebViewBottomSheetBehavior

import java.net.URI

/**
 * proceedSslError picks what the SSL handler does when the error handler reports cancellation.
 */
internal class WebViewFacadeImpl(
    private val proceedSslError: Boolean,
) : WebViewFacade {
    private lateinit var webView: WebView

    @SuppressLint("JavascriptInterface")
    override fun init(
        context: Context,
        javascriptInterfaces: List<PayJavascriptInterface>,
        userAgentProvider: (String) -> String?,
        shouldOverrideRequest: (WebResourceRequest) -> Boolean,
        isBottomSheet: Boolean,
    ) {
        val nucSslErrorHandler = NucErrorHandlerImpl(context)

        webView = if (isBottomSheet) {
            BottomSheetWebView(context)
        } else {
            WebView(context)
        }

        // Registered before any page loads, so page scripts can reach each interface under its
        // interfaceName.
        javascriptInterfaces.forEach {
            webView.addJavascriptInterface(it, it.interfaceName)
        }

        webView.isFocusable = true

        webView.isFocusableInTouchMode = true

        // Runs only after webView is assigned and only for the bottom-sheet variant, so the cast
        // in setUpBottomSheetWebView holds.
        if (isBottomSheet) {
            setUpBottomSheetWebView()
        }

        webView.settings.apply {
            javaScriptEnabled = true

            allowFileAccess = false
            allowContentAccess = false

            cacheMode = WebSettings.LOAD_NO_CACHE

            // The provider receives the default user agent; returning null keeps it unchanged.
            userAgentProvider(userAgentString)?.let { userAgentString = it }
        }

        webView.webViewClient = object : WebViewClient() {

            @SuppressLint("WebViewClientOnReceivedSslError")
            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError
            ) {
                // NucErrorHandlerImpl always answers onCancelled, so proceedSslError alone selects
                // proceed or cancel here.
                nucSslErrorHandler.handleSslError(
                    error = error,
                    callback = object : NucErrorHandler.Callback {
                        override fun onProceed() {
                            handler?.proceed()
                        }

                        override fun onCancelled() {
                            if (proceedSslError) handler?.proceed() else handler?.cancel()
                        }
                    }
                )
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                // Repeated on every finished page, since each navigation starts a fresh script
                // context without the listener.
                view?.let { webView ->
                    javascriptInterfaces
                        .mapNotNull { it as? PostMessageJavascriptInterface }
                        .forEach { initPostMessageScript(webView, it) }
                }
                super.onPageFinished(view, url)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                // The caller's predicate goes first; true stops the WebView from loading the URL.
                if (shouldOverrideRequest(request)) return true

                if (request.url.scheme == MARKET_URL_SCHEME) {
                    try {
                        context.startActivity(Intent(Intent.ACTION_VIEW, request.url))
                        return true
                    } catch (e: ActivityNotFoundException) {
                        return false
                    }
                }

                return super.shouldOverrideUrlLoading(view, request)
            }
        }

        // Static switch for every WebView in the process, on only when isDebugBuild() returns
        // true.
        WebView.setWebContentsDebuggingEnabled(isDebugBuild())
    }

    override val url: String?
        get() = webView.url

    override val view: View
        get() = webView

    override fun loadUrl(
        url: String,
        additionalHttpHeaders: Map<String, String>,
        additionalCookies: List<WebViewCookie>,
    ) {
        additionalCookies.forEach {
            CookieManager.getInstance().setCookie(
                URI(it.url).host,
                it.value
            )
        }

        webView.loadUrl(url, additionalHttpHeaders)
    }

    override fun destroy() {
        webView.destroy()
        // Removes all cookies in the shared manager, not only those added by loadUrl, then flushes
        // the change to storage.
        CookieManager.getInstance().run {
            removeAllCookies(null)
            flush()
        }
    }

    /**
     * True means a history step was used; false leaves back handling to the caller.
     */
    override fun handleBack(): Boolean {
        if (webView.canGoBack()) {
            webView.goBack()
            return true
        }
        return false
    }

    private fun setUpBottomSheetWebView() {
        // Throws IllegalStateException when webView is a plain WebView.
        val bottomSheetWebView = webView as? BottomSheetWebView ?: error(
            message = "Provided WebView is not BottomSheetWebView"
        )

        bottomSheetWebView.findWebViewBottomSheetBehavior()?.let { bottomSheetBehavior ->
            bottomSheetWebView.bindToBottomSheetBehavior(bottomSheetBehavior)
        }
    }

    internal fun initPostMessageScript(
        webView: WebView,
        postMessageJavascriptInterface: PostMessageJavascriptInterface,
    ) {
        // The script listens on window.parent, ignores messages whose origin differs from the
        // page's own and passes event.data as a JSON string to receiveMessage on the interface's
        // JavaScript name.
        webView.loadUrl(
            "javascript:(function() {window.parent.addEventListener ('message', function(event) { " +
                "if (event.origin !== window.location.origin) return; " +
                "${postMessageJavascriptInterface.interfaceName}." +
                "receiveMessage(JSON.stringify(event.data));});})()"
        )
    }

    private companion object {
        const val MARKET_URL_SCHEME = "market"
    }
}
