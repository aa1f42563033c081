/*
 * Adds an OAuth header to each outgoing request, using the token the auth facade holds at that
 * moment; requests made while not authorized are stopped before they reach the rest of the chain.
 */
package com.yandex.pay.inapps.core.network.interceptor

import com.yandex.pay.inapps.core.auth.model.AuthorizationState
import com.yandex.pay.inapps.core.auth.repository.IAuthFacade
import com.yandex.pay.inapps.core.network.common.Header
import java.io.IOException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor with putting oauth header in [Request]
 */
internal class AuthInterceptor @Inject constructor(
    private val authFacade: IAuthFacade
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // The state is read anew for every request, so a token change applies from the next call
        // on; the NotAuthorized branch throws an IOException, which OkHttp reports to the caller
        // as a failed call.
        return when (val state = authFacade.currentAuthorization) {
            is AuthorizationState.Authorized -> {
                val token = state.token
                val newRequest = chain.request()
                    .newBuilder()
                    .addHeader(Header.Authorization.value, "OAuth ${token.value}")
                    .build()
                chain.proceed(newRequest)
            }
            is AuthorizationState.NotAuthorized -> throw IOException("empty oauth token")
        }
    }
}
