/*
 * Wraps a token-details result either as Success with TokenDetails or as Error with a Throwable.
 */
package com.yandex.pay.inapps.base.core.models.paytoken

internal sealed interface TokenDetailsResponse {
    data class Success(val tokenDetails: TokenDetails) : TokenDetailsResponse
    data class Error(val throwable: Throwable) : TokenDetailsResponse
}
