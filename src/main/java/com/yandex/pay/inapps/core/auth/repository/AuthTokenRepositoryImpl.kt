/*
 * Layers the memory cache over the file cache: reads try memory first, while writes and clears go
 * to both.
 */
package com.yandex.pay.inapps.core.auth.repository

import com.yandex.pay.inapps.core.auth.model.OAuthToken
import com.yandex.pay.inapps.core.di.scopes.SessionScope
import javax.inject.Inject

@SessionScope
internal class AuthTokenRepositoryImpl @Inject constructor(
    private val authTokenMemoryCache: AuthTokenMemoryCache,
    private val authTokenFileCache: AuthTokenFileCache
) : IAuthTokenRepository {
    override fun getToken(): OAuthToken? {
        // On a memory miss, a token found on disk is copied into memory so later reads skip
        // SharedPreferences; the result is null if neither cache has one.
        return authTokenMemoryCache.get() ?: authTokenFileCache.get()
            ?.also { authTokenMemoryCache.save(it) }
    }

    override fun saveToken(token: OAuthToken) {
        authTokenMemoryCache.save(token)
        authTokenFileCache.save(token)
    }

    override fun clearToken() {
        authTokenMemoryCache.drop()
        authTokenFileCache.drop()
    }
}
