/*
 * Routes a Request to the Network registered under a NetworkName, runs it on the io dispatcher and
 * wraps the OkHttp Response in a NetworkResponse. Before wrapping, a response whose code equals
 * RequestCode.FORBIDDEN triggers a logout through the auth facade. That response is still returned
 * to the caller as usual.
 */
package com.yandex.pay.inapps.core.network.common

import androidx.annotation.WorkerThread

import com.yandex.pay.inapps.core.auth.repository.IAuthFacade
import com.yandex.pay.inapps.core.network.request.Request
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers

import javax.inject.Inject

import kotlinx.coroutines.withContext

import okhttp3.Response

internal class NetworkFacade @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val networks: Map<NetworkName, @JvmSuppressWildcards Network>,
    private val authFacade: IAuthFacade,
) {

    suspend fun executeRequest(
        request: Request,
        networkName: NetworkName,
    ): NetworkResponse = withContext(dispatchers.io) {
        val network = networks[networkName]
        // A NetworkName with no bound implementation throws IllegalStateException inside the
        // coroutine, so no request is attempted.
        checkNotNull(network) { "implementation for $networkName must be provided!" }
        checkSpecificCodes(
            network.executeRequest(request),
        ).toNetworkResponse(request.requestName)
    }

    @WorkerThread
    private suspend fun checkSpecificCodes(response: Response): Response {
        // Logout is a side effect only, and the response passes through unchanged so the caller
        // still sees the code.
        if (response.code == RequestCode.FORBIDDEN.value) {
            authFacade.logout()
        }
        return response
    }

    @WorkerThread
    private fun Response.toNetworkResponse(requestName: String): NetworkResponse = NetworkResponse(
        requestName = requestName,
        requestId = requestId(),
        responseCode = code,
        isSuccessful = isSuccessful,
        responseBody = body,
    )

    /**
     * A response without the request id header yields an empty string, so NetworkResponse never
     * gets null for it.
     */
    private fun Response.requestId(): String = header(
        Header.RequestId.value,
        null,
    ).orEmpty()
}
