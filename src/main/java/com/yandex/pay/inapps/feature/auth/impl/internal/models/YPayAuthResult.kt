/*
 * Outcome of an auth attempt: a token, an error carrying its cause, or cancellation.
 */
package com.yandex.pay.inapps.feature.auth.impl.internal.models

import com.yandex.pay.inapps.core.auth.model.OAuthToken

internal sealed interface YPayAuthResult {
    data class Success(val token: OAuthToken) : YPayAuthResult
    data class Failure(val error: Throwable) : YPayAuthResult
    object Cancelled : YPayAuthResult
}
