/*
 * Sets up BaseNetwork for the mobile payment API with the injected clients, serializer and base
 * URL.
 */
package com.yandex.pay.inapps.core.network.api.mobpayment

import com.yandex.pay.inapps.core.network.common.BaseNetwork
import com.yandex.pay.inapps.core.network.di.mapkeys.OkHttpClientKey
import com.yandex.pay.inapps.core.network.serializer.Serializer
import javax.inject.Inject
import okhttp3.OkHttpClient

internal class MobilePaymentNetwork @Inject constructor(
    mobilePaymentApiBaseUrl: MobilePaymentApiBaseUrl,
    okHttpClients: Map<@JvmSuppressWildcards OkHttpClientKey.Authorization, @JvmSuppressWildcards OkHttpClient>,
    serializer: Serializer,
) : BaseNetwork(
    okHttpClients = okHttpClients,
    serializer = serializer,
) {
    override val baseUrl: String = mobilePaymentApiBaseUrl.value

}
