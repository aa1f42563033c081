/**
 * Stand-in for the sign-in SDK's result types: a token, a failure or a cancel.
 */
package com.yandex.authsdk

sealed interface YandexAuthResult {
    data class Success(val token: YandexAuthToken) : YandexAuthResult
    data class Failure(val exception: Throwable) : YandexAuthResult
    object Cancelled : YandexAuthResult
}

class YandexAuthToken(val value: String)
