/*
 * Checks the web view facade built by WebViewFacadeProviderImpl under Robolectric. It covers
 * loading a URL with headers and cookies, registering javascript interfaces, passing URL loading
 * to an override predicate, back handling, and the SSL error decision. The facade helper builds a
 * facade and calls init with the application context, one PostMessageJavascriptInterface and the
 * predicate. Tests then read the resulting WebView through its shadow and the shadow's
 * WebViewClient.
 */
package com.yandex.pay.inapps.feature.webview

import android.net.Uri
import android.net.http.SslCertificate
import android.net.http.SslError
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.yandex.pay.inapps.feature.webview.api.models.WebViewCookie
import com.yandex.pay.inapps.feature.webview.api.postmessages.PostMessageJavascriptInterface
import com.yandex.pay.inapps.feature.webview.impl.WebViewFacadeProviderImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewFacadeTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Incoming messages are ignored, since only the interface's registration is checked.
     */
    private val postMessages = object : PostMessageJavascriptInterface() {
        override fun messageReceived(data: String) = Unit
    }

    /**
     * provideWebViewFacade suspends, hence runBlocking, and init runs before any test touches the
     * view.
     */
    private fun facade(proceedSslError: Boolean = false, overrides: (WebResourceRequest) -> Boolean = { false }) =
        runBlocking { WebViewFacadeProviderImpl(proceedSslError).provideWebViewFacade() }.apply {
            init(context, listOf(postMessages), shouldOverrideRequest = overrides)
        }

    /**
     * A main-frame GET request with no headers; the predicates here only read its URL.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }

    @Test
    fun `loads a url with its headers and cookies, and exposes the javascript interfaces`() {
        val facade = facade()

        facade.loadUrl(
            "https://bank.example/3ds",
            mapOf("X-Token" to "abc"),
            listOf(WebViewCookie("https://bank.example/3ds", "session=42")),
        )

        val shadow = shadowOf(facade.view as WebView)
        assertEquals("https://bank.example/3ds", shadow.lastLoadedUrl)
        assertEquals(mapOf("X-Token" to "abc"), shadow.lastAdditionalHttpHeaders)
        // The WebViewCookie ends up in the global CookieManager under its host.
        assertEquals("session=42", CookieManager.getInstance().getCookie("bank.example"))
        // The interface is registered under its own interfaceName.
        assertSame(postMessages, shadow.getJavascriptInterface(postMessages.interfaceName))
    }

    @Test
    fun `hands requests to the override and goes back before reporting it cannot`() {
        val seen = mutableListOf<String>()
        // The predicate records every URL it is given and overrides only requests to shop.example.
        val facade = facade { seen += it.url.toString(); it.url.host == "shop.example" }
        val webView = facade.view as WebView
        val client = shadowOf(webView).webViewClient

        assertTrue(client.shouldOverrideUrlLoading(webView, request("https://shop.example/done")))
        assertFalse(client.shouldOverrideUrlLoading(webView, request("https://bank.example/next")))
        // Both requests reach the predicate in order, and its answers come back unchanged from
        // shouldOverrideUrlLoading.
        assertEquals(listOf("https://shop.example/done", "https://bank.example/next"), seen)

        shadowOf(webView).setCanGoBack(true)
        // When the page can go back, handleBack goes back once and returns true.
        assertTrue(facade.handleBack())
        assertEquals(1, shadowOf(webView).goBackInvocations)
        shadowOf(webView).setCanGoBack(false)
        // When it cannot, handleBack returns false, so the caller handles the back press.
        assertFalse(facade.handleBack())
    }

    @Test
    fun `an ssl error is cancelled unless the facade proceeds on ssl errors`() {
        fun decisionOf(proceedSslError: Boolean): String {
            // The value stays "none" if the client calls neither proceed nor cancel.
            var decision = "none"
            val handler = object : SslErrorHandler() {
                override fun proceed() { decision = "proceed" }
                override fun cancel() { decision = "cancel" }
            }
            val webView = facade(proceedSslError).view as WebView
            shadowOf(webView).webViewClient.onReceivedSslError(
                webView, handler, SslError(SslError.SSL_UNTRUSTED, null as SslCertificate?, "https://bank.example"),
            )
            return decision
        }

        assertEquals("cancel", decisionOf(proceedSslError = false))
        assertEquals("proceed", decisionOf(proceedSslError = true))
    }
}
