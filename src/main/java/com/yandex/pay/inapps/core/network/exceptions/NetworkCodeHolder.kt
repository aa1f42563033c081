package com.yandex.pay.inapps.core.network.exceptions

/**
 * HTTP code of the response that caused the exception.
 */
internal interface NetworkCodeHolder {

    val code: Int
}
