/*
 * Executes a Request over OkHttp. It picks a client by whether the request uses auth, builds the
 * URL, headers and body from the request, and bridges the blocking call into a cancellable
 * coroutine. Unknown-host and socket errors are retried up to LOCAL_RETRIES times, while other IO
 * errors fail at once. Any HTTP status comes back as the Response, whether it signals success or
 * not.
 */
package com.yandex.pay.inapps.core.network.common

import com.yandex.pay.inapps.core.network.di.mapkeys.OkHttpClientKey
import com.yandex.pay.inapps.core.network.exceptions.NetworkException
import com.yandex.pay.inapps.core.network.request.Request
import com.yandex.pay.inapps.core.network.serializer.Serializer
import com.yandex.pay.inapps.core.utils.ext.DebugLog

import java.io.IOException
import java.net.SocketException
import java.net.UnknownHostException
import java.util.concurrent.atomic.AtomicReference

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.suspendCancellableCoroutine

import okhttp3.Call
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.Response

internal abstract class BaseNetwork(
    private val okHttpClients: Map<OkHttpClientKey.Authorization, OkHttpClient>,
    private val serializer: Serializer,
) : Network {

    /**
     * Every path in toOkHttpRequest is resolved against this URL, so it must parse with toHttpUrl
     * or building the request throws.
     */
    abstract val baseUrl: String

    /**
     * call.execute() runs synchronously on the caller's thread inside this block, and
     * NetworkFacade invokes it within dispatchers.io.
     */
    override suspend fun executeRequest(
        request: Request,
    ): Response = suspendCancellableCoroutine { cont ->
        val client = okHttpClients[request.configuration.useAuth.toAuthKey()]
        // A map without an entry for this auth flag fails the call at once, before any network
        // attempt.
        if (client == null) {
            cont.resumeWithException(
                NetworkException.OkHttpCommonException(
                    requestName = request.requestName,
                    message = "No http client provided from map",
                ),
            )
            return@suspendCancellableCoroutine
        }

        // Holds the latest Call so the cancellation handler registered next can cancel whichever
        // attempt is currently running.
        val activeCall = AtomicReference<Call?>()
        cont.invokeOnCancellation { activeCall.get()?.cancel() }

        repeat(LOCAL_RETRIES) { iteration ->
            try {
                val okhttpRequest = request.toOkHttpRequest()
                val call = client.newCall(okhttpRequest)
                activeCall.set(call)
                // If cancellation came before set, the handler saw no call, so this cancels the
                // new call itself and execute then fails with an IOException.
                if (!cont.isActive) call.cancel()
                val response = call.execute()
                // If the coroutine is cancelled before the caller gets the response, the callback
                // closes it so its body is not left open.
                cont.resume(response) { _: Throwable -> response.close() }
                return@suspendCancellableCoroutine
            } catch (e: UnknownHostException) {
                // Unknown host is retried. With LOCAL_RETRIES = 5, five such failures in a row end
                // the loop and reach the RequestFailed error below.
                DebugLog.d(
                    DEBUG_LOG_KEY,
                    "Unknown host in request: ${request.requestName}. " +
                        "Iteration: $iteration",
                )
            } catch (e: SocketException) {
                DebugLog.d(
                    DEBUG_LOG_KEY,
                    "Socket exception in request: ${request.requestName}. " +
                        "Iteration: $iteration",
                )
            } catch (e: IOException) {
                // UnknownHostException and SocketException both extend IOException, so they must
                // be caught above this branch or they would never be retried.
                DebugLog.d(
                    DEBUG_LOG_KEY,
                    "IO exception in request: ${request.requestName}," +
                        " message: $e",
                )
                cont.resumeWithException(
                    NetworkException.OkHttpCommonException(
                        requestName = request.requestName,
                        message = "IO exception with message: ${e.message}",
                    ),
                )
                return@suspendCancellableCoroutine
            }
        }

        // Reached only when every attempt failed with a retried exception.
        cont.resumeWithException(
            NetworkException.RequestFailed(
                requestName = request.requestName,
                details = "Request failed after all reattempts",
            ),
        )
    }

    private fun Request.toOkHttpRequest(): okhttp3.Request {

        // The request's encoding splits params into an optional body and query parameters, and
        // both are used below.
        val encodedParameters = requestEncoding.encodeRequest(params(), serializer)
        val headers = createHeaders(encodedParameters.body, additionalHeaders())

        // requestPath is appended as already-encoded segments split on slashes, so "a/b" adds two
        // path segments.
        val alteredBaseUrl = baseUrl.toHttpUrl().newBuilder()
            .addEncodedPathSegments(requestPath)

        // A null value in parameters adds the query name with no value.
        val encodedUrl = alteredBaseUrl.addQueryParameters(
            encodedParameters.parameters,
        ).build()

        return okhttp3.Request.Builder()
            .url(encodedUrl)
            .headers(headers)
            .method(method.value, encodedParameters.body)
            .build()
    }

    /**
     * Headers.Builder.add appends rather than replaces, so a Connection key in additionalHeaders
     * gives a second Connection entry.
     */
    private fun createHeaders(
        requestBody: RequestBody?,
        additionalHeaders: Map<String, String>,
    ): Headers = Headers.Builder()
        .add(Header.Connection.value, CONNECTION_VALUE)
        .addAll(additionalHeaders)
        .apply {
            // Content-Type is set only for requests that have a body, taken from the body's own
            // media type.
            if (requestBody != null) {
                add(Header.ContentType.value, requestBody.contentType().toString())
            }
        }
        .build()

    private fun HttpUrl.Builder.addQueryParameters(
        parameters: Map<String, String?>,
    ) : HttpUrl.Builder {
        parameters.forEach {
            addQueryParameter(it.key, it.value)
        }
        return this@addQueryParameters
    }

    private fun Headers.Builder.addAll(headers: Map<String, String>) : Headers.Builder {
        for (key in headers.keys) {
            // The key comes from the map's own key set, so the lookup finds a value.
            add(key, headers[key]!!)
        }
        return this
    }

    /**
     * true selects the YES client and false the NO client, matching the keys TrustNetwork
     * receives.
     */
    private fun Boolean.toAuthKey(): OkHttpClientKey.Authorization =
        when(this) {
            true -> OkHttpClientKey.Authorization.YES
            false -> OkHttpClientKey.Authorization.NO
        }

    private companion object {

        private const val LOCAL_RETRIES = 5

        private const val CONNECTION_VALUE = "keep-alive"

        private const val DEBUG_LOG_KEY = "Pay_BaseNetwork"
    }
}
