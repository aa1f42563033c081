package com.yandex.pay.inapps.core.network.common

/**
 * HTTP status codes that the network layer reacts to.
 */
internal enum class RequestCode(val value: Int) {
    FORBIDDEN(403),
}
