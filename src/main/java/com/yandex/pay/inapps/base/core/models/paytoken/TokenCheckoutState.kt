/*
 * Models checkout progress as one of four states; only Error carries data.
 */
package com.yandex.pay.inapps.base.core.models.paytoken

internal sealed interface TokenCheckoutState {
    object NotStart : TokenCheckoutState
    object InProgress : TokenCheckoutState
    data class Error(val exception: Throwable) : TokenCheckoutState
    object Success : TokenCheckoutState
}
