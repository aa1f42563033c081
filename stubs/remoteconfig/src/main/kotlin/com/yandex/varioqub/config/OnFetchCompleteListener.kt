/**
 * Stand-in for the remote-config SDK, which is not part of this library (see [Varioqub]).
 */
package com.yandex.varioqub.config

interface OnFetchCompleteListener {

    fun onSuccess()

    fun onError(message: String, error: FetchError)
}

enum class FetchError {
    SOURCE_NOT_FOUND,
    SOURCE_MALFORMED,
}
