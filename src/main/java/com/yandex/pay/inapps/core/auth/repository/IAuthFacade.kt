/*
 * Exposes the current authorization as a snapshot and as a StateFlow, plus login and logout. The
 * default helpers read only the snapshot, so they reflect the state at the moment of the call.
 */
package com.yandex.pay.inapps.core.auth.repository

import com.yandex.pay.inapps.core.auth.model.AuthorizationState
import com.yandex.pay.inapps.core.auth.model.OAuthToken
import kotlinx.coroutines.flow.StateFlow

internal interface IAuthFacade {

    val currentAuthorization: AuthorizationState
    val authorizationState: StateFlow<AuthorizationState>

    suspend fun login(token: OAuthToken)

    suspend fun logout()

    suspend fun <T> ifAuthorized(
        make: suspend (OAuthToken) -> T
    ): T? {
        // Runs make only when authorized; otherwise returns null without calling it.
        return (currentAuthorization as? AuthorizationState.Authorized)?.token?.let { authorizedToken ->
            make.invoke(authorizedToken)
        }
    }

    fun isAuthorized(): Boolean {
        return currentAuthorization is AuthorizationState.Authorized
    }

    fun getOAuthToken(): OAuthToken? {
        return (currentAuthorization as? AuthorizationState.Authorized)?.token
    }
}
