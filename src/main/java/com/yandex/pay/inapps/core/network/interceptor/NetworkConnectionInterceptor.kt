/*
 * Gates each request on device connectivity: it polls the connection check, waits the configured
 * delay after each failed check, and sends the request down the chain as soon as the network is
 * up, otherwise failing it with a missing-network exception.
 */
package com.yandex.pay.inapps.core.network.interceptor

import com.yandex.pay.inapps.core.network.connectivity.NetworkConnection
import com.yandex.pay.inapps.core.network.exceptions.NetworkException
import com.yandex.pay.inapps.data.remoteconfig.RetriesPolicyProvider
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor for checking network connection via [NetworkConnection.isNetworkAvailable],
 * retrying according to the retry policy; throws [NetworkException.MissingNetworkException]
 * when the retries are exhausted.
 */
internal class NetworkConnectionInterceptor @Inject constructor(
    private val networkConnection: NetworkConnection,
    private val retriesPolicyProvider: RetriesPolicyProvider,
) : Interceptor {

    /**
     * The policy is read once when the interceptor is built, so this instance keeps the same retry
     * count and delay.
     */
    private val retryPolicyConfig = retriesPolicyProvider.getRetriesPolicy()

    override fun intercept(chain: Interceptor.Chain): Response {
        var curRetriesCount = 0
        // runBlocking blocks the calling thread for the whole wait; with maxRetriesCount 3 and
        // retriesTimeoutMs 500, a request without network waits about 1.5 s before failing.
        val response = runBlocking {
            // When maxRetriesCount is zero or less, the loop never runs and the request fails at
            // once without checking the network.
            while (curRetriesCount < retryPolicyConfig.maxRetriesCount) {
                if (networkConnection.isNetworkAvailable()) {
                    return@runBlocking chain.proceed(chain.request())
                }
                curRetriesCount++
                delay(retryPolicyConfig.retriesTimeoutMs)
            }
            null
        }

        return response ?: throw NetworkException.MissingNetworkException(chain.request().method)
    }
}
