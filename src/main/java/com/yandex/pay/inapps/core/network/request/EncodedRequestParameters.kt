/*
 * Holds encoded query parameters and an optional OkHttp body, both empty by default.
 */
package com.yandex.pay.inapps.core.network.request

import okhttp3.RequestBody

internal data class EncodedRequestParameters(
    val parameters: Map<String, String> = emptyMap(),
    val body: RequestBody? = null,
)
