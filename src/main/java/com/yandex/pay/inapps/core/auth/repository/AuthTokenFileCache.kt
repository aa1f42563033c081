/*
 * Persists one token in SharedPreferences under a fixed key, so it outlives the process. Save and
 * drop use apply, which updates the in-memory preferences at once and writes to disk
 * asynchronously.
 */
package com.yandex.pay.inapps.core.auth.repository

import android.content.SharedPreferences
import com.yandex.pay.inapps.core.auth.model.OAuthToken
import com.yandex.pay.inapps.core.di.scopes.SessionScope
import com.yandex.pay.inapps.core.utils.cache.Cache
import javax.inject.Inject

@SessionScope
internal class AuthTokenFileCache @Inject constructor(
    private val sharedPreferences: SharedPreferences
) : Cache<OAuthToken> {

    override fun get(): OAuthToken? {
        // A missing key gives null rather than a token.
        val token = sharedPreferences.getString(TOKEN_KEY, null) ?: return null
        return OAuthToken(token)
    }

    override fun save(value: OAuthToken) {
        sharedPreferences.edit().putString(TOKEN_KEY, value.value).apply()
    }

    override fun drop() {
        sharedPreferences.edit().remove(TOKEN_KEY).apply()
    }

    private companion object {
        const val TOKEN_KEY = "AUTH_TOKEN"
    }
}
