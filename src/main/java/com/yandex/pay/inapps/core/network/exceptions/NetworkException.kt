package com.yandex.pay.inapps.core.network.exceptions

import com.yandex.pay.inapps.core.network.response.error.YPayApiErrorDetails
import java.io.IOException

/**
 * Common exceptions for any request.
 */
internal sealed class NetworkException(message: String) : IOException(message) {

    /**
     * Contains detailed message of error.
     */
    class RequestFailed(requestName: String, override val details: String) :
        NetworkException("Request $requestName was failed, message: $details"), NetworkCommonHolder

    /**
     * Contains detailed message of missing network error.
     */
    class MissingNetworkException(requestName: String, override val details: String = "Request missing network") :
        NetworkException("Request $requestName could not be executed due to the missing network"), NetworkCommonHolder

    /**
     * Contains detailed message of okhttp exception.
     */
    class OkHttpCommonException(requestName: String, message: String?, override val details: String = "Request failed") :
        NetworkException("Request $requestName could not be executed due to the exception in okHttp flow, message: $message"), NetworkCommonHolder

    /**
     * Contains detailed message of failed optional response body.
     */
    class EmptyBodyException(requestName: String, override val requestId: String, override val details: String = "Empty response body") :
        NetworkException("Empty response body for requestName: $requestName, requestId: $requestId"),
        NetworkCommonHolder, NetworkRequestIdHolder

    /**
     * Contains server's code unknown error.
     */
    class BadCodeException(requestName: String, override val requestId: String, override val code: Int) :
        NetworkException("Server responded with code $code for requestName: $requestName, requestId: $requestId"), NetworkCodeHolder, NetworkRequestIdHolder

    /**
     * Contains exception for YPayApi errors.
     * Body error is in [details].
     */
    class YPayApiException(
        requestName: String,
        override val requestId: String,
        override val code: Int,
        val details: YPayApiErrorDetails,
    ) : NetworkException(
        message = "Server responded with code $code for requestName: $requestName, requestId: $requestId, message: ${details.message}"
    ), NetworkCodeHolder, NetworkRequestIdHolder
}
