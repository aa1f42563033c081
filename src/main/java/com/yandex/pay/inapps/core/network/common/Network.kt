package com.yandex.pay.inapps.core.network.common

import com.yandex.pay.inapps.core.network.request.Request

import okhttp3.Response

/**
 * Implementations return every HTTP status as a Response. Only transport failures are thrown.
 */
internal interface Network {

    /**
     * @param request -  'Request' to be used for network access.
     * @return 'Response' containing response body or an HTTP error code , which might as well be 200
     */
    suspend fun executeRequest(
        request: Request,
    ): Response
}
