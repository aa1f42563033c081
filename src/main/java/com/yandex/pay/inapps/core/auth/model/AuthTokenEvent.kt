/*
 * Marks a token being cleared or saved; neither event carries the token.
 */
package com.yandex.pay.inapps.core.auth.model

internal sealed interface AuthTokenEvent {

    object ClearedToken : AuthTokenEvent

    object SavedToken : AuthTokenEvent
}
