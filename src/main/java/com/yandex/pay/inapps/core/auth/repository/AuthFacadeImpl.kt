/*
 * Keeps an observable authorization state for the session in step with the stored token. The flow
 * starts from the token the repository holds at construction. Login and logout first write to or
 * clear the repository, then emit the matching state, so collectors see a change only after
 * storage has been updated.
 */
package com.yandex.pay.inapps.core.auth.repository

import androidx.annotation.MainThread
import com.yandex.pay.inapps.core.auth.model.AuthorizationState
import com.yandex.pay.inapps.core.auth.model.OAuthToken
import com.yandex.pay.inapps.core.di.scopes.SessionScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

@SessionScope
internal class AuthFacadeImpl @Inject constructor(
    private val authTokenRepository: IAuthTokenRepository
) : IAuthFacade {

    /**
     * Seeded once at construction, so repository changes made outside this class are not reflected
     * here.
     */
    override val authorizationState = MutableStateFlow<AuthorizationState>(stateFromToken(authTokenRepository.getToken()))

    override val currentAuthorization: AuthorizationState
        get() = authorizationState.value

    @MainThread
    override suspend fun login(token: OAuthToken) {
        saveOAuthToken(token)
    }

    override suspend fun logout() {
        clearToken()
    }

    private suspend fun saveOAuthToken(token: OAuthToken) {
        authTokenRepository.saveToken(token)
        authorizationState.emit(stateFromToken(token))
    }

    private suspend fun clearToken() {
        authTokenRepository.clearToken()
        authorizationState.emit(stateFromToken(null))
    }

    private companion object {

        private fun stateFromToken(token: OAuthToken?): AuthorizationState = if (token == null) {
            AuthorizationState.NotAuthorized
        } else {
            AuthorizationState.Authorized(token)
        }
    }
}
