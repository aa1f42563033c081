/*
 * Holds the outcome of one HTTP call: the request's name and id, its status code, a success flag
 * and a body that may be null.
 */
package com.yandex.pay.inapps.core.network.common

import okhttp3.ResponseBody

internal data class NetworkResponse(
    val requestName: String,
    val requestId: String,
    val responseCode: Int,
    val isSuccessful: Boolean,
    val responseBody: ResponseBody?
)
