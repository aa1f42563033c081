/*
 * Data class holding a Boolean force flag plus user agent, client ID and contract version strings.
 */
package com.yandex.pay.inapps.core.remoteconfig.models

public data class WebViewPaymentConfig(
    public val forceWebViewPayment: Boolean,
    public val webViewUserAgent: String,
    public val webViewClientID: String,
    public val webViewContractVersion: String,
)
