/*
 * Points BaseNetwork at the Pay API base URL, handing it the injected serializer and the OkHttp
 * clients keyed by authorization kind unchanged.
 */
package com.yandex.pay.inapps.core.network.api.pay

import com.yandex.pay.inapps.core.network.common.BaseNetwork
import com.yandex.pay.inapps.core.network.di.mapkeys.OkHttpClientKey
import com.yandex.pay.inapps.core.network.serializer.Serializer
import javax.inject.Inject
import okhttp3.OkHttpClient

/**
 * The Pay API network: requests go to the Pay base URL.
 */
internal class YPayNetwork @Inject constructor(
    payApiBaseUrl: PayApiBaseUrl,
    okHttpClients: Map<OkHttpClientKey.Authorization, @JvmSuppressWildcards OkHttpClient>,
    serializer: Serializer,
) : BaseNetwork(okHttpClients, serializer) {
    /**
     * Read from PayApiBaseUrl once, when the object is built, so this instance keeps that URL for
     * its whole life.
     */
    override val baseUrl: String = payApiBaseUrl.value
}
