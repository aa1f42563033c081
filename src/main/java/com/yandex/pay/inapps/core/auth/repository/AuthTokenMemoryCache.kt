/*
 * Holds the token in a single field for the session; the field is volatile so a write on one
 * thread is seen by reads on others.
 */
package com.yandex.pay.inapps.core.auth.repository

import com.yandex.pay.inapps.core.auth.model.OAuthToken
import com.yandex.pay.inapps.core.di.scopes.SessionScope
import com.yandex.pay.inapps.core.utils.cache.Cache
import javax.inject.Inject

@SessionScope
internal class AuthTokenMemoryCache @Inject constructor() : Cache<OAuthToken> {

    @Volatile
    private var value: OAuthToken? = null

    override fun get(): OAuthToken? {
        return value
    }

    override fun save(value: OAuthToken) {
        this.value = value
    }

    override fun drop() {
        this.value = null
    }
}
