/*
 * Nullable web view payment settings from remote config, including user agent and client ID.
 */
package com.yandex.pay.inapps.data.remoteconfig.model

internal data class WebViewPaymentData(
    val forceWebViewPayment: Boolean?,
    val webViewUserAgent: String?,
    val webViewClientID: String?,
    val webViewContractVersion: String?,
)
