/*
 * Contract for applying SSL settings to an OkHttp client builder.
 */
package com.yandex.pay.inapps.core.network.ssl

import okhttp3.OkHttpClient

internal interface SSLContextCreator {
    fun createSSLConfiguredClient(httpBuilder: OkHttpClient.Builder): OkHttpClient.Builder
}
