/*
 * SSL setup that returns the given OkHttp builder unchanged.
 */
package com.yandex.pay.inapps.core.network.ssl

import okhttp3.OkHttpClient

internal class NoOpSSLContextCreator : SSLContextCreator {
    override fun createSSLConfiguredClient(httpBuilder: OkHttpClient.Builder): OkHttpClient.Builder {
        return httpBuilder
    }
}
