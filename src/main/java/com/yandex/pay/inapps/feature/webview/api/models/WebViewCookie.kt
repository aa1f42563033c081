/*
 * Pairs a cookie value with the URL it is set for when a page loads.
 */
package com.yandex.pay.inapps.feature.webview.api.models

data class WebViewCookie(
    val url: String,
    val value: String
)
