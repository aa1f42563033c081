/*
 * Authorization is either Authorized holding its token, or NotAuthorized with none.
 */
package com.yandex.pay.inapps.core.auth.model

internal sealed interface AuthorizationState {

    data class Authorized(val token: OAuthToken) : AuthorizationState

    object NotAuthorized : AuthorizationState
}
