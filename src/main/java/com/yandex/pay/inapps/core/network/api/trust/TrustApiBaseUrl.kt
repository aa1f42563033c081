/*
 * Wraps the Trust base URL string in its own type, which TrustNetwork injects and reads as its
 * baseUrl.
 */
package com.yandex.pay.inapps.core.network.api.trust

public data class TrustApiBaseUrl(val value: String)
