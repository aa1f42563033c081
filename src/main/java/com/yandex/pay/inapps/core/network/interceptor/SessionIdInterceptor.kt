/*
 * Stamps every request with the session id header taken from the injected SessionId, whose value
 * stays the same for this interceptor instance.
 */
package com.yandex.pay.inapps.core.network.interceptor

import com.yandex.pay.inapps.core.network.common.Header
import com.yandex.pay.inapps.core.network.models.session.SessionId
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor with putting new session_id value in [Request].
 */
internal class SessionIdInterceptor @Inject constructor(
    private val sessionId: SessionId
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // addHeader appends rather than replaces, so a request that already carries this header
        // ends up with two values.
        val newRequest = chain.request()
            .newBuilder()
            .addHeader(Header.SessionId.value, sessionId.value)
            .build()

        return chain.proceed(newRequest)
    }
}
