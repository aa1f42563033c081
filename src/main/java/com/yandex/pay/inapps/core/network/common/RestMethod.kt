package com.yandex.pay.inapps.core.network.common

/**
 * HTTP methods of the requests; value is what OkHttp is given.
 */
public enum class RestMethod(public val value: String) {
    GET("GET"),
    POST("POST"),
    PUT("PUT"),
    DELETE("DELETE"),
}
