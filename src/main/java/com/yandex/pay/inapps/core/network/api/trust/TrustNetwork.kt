/*
 * Points BaseNetwork at the Trust service: paths from the inherited executeRequest are resolved
 * against the injected TrustApiBaseUrl, and OkHttp clients are chosen from a map keyed by the
 * request's authorization flag.
 */
package com.yandex.pay.inapps.core.network.api.trust

import com.yandex.pay.inapps.core.network.common.BaseNetwork
import com.yandex.pay.inapps.core.network.di.mapkeys.OkHttpClientKey
import com.yandex.pay.inapps.core.network.serializer.Serializer

import javax.inject.Inject

import okhttp3.OkHttpClient

internal class TrustNetwork @Inject constructor(
    trustApiBaseUrl: TrustApiBaseUrl,
    okHttpClients: Map<OkHttpClientKey.Authorization, @JvmSuppressWildcards OkHttpClient>,
    serializer: Serializer,
) : BaseNetwork(okHttpClients, serializer) {
    override val baseUrl: String = trustApiBaseUrl.value
}
