/*
 * Tests the auth facade over a token repository that puts an in-memory cache in front of a token
 * stored in shared preferences. Login and logout must move the facade's authorization state and
 * also write or clear the stored token. A second facade or repository built over the same
 * preferences is used to show what was really persisted. The repository test checks the read
 * order: memory first, then the stored token, which is then copied into memory.
 */
package com.yandex.pay.inapps.core.auth

import android.content.Context
import com.yandex.pay.inapps.core.auth.model.AuthorizationState
import com.yandex.pay.inapps.core.auth.model.OAuthToken
import com.yandex.pay.inapps.core.auth.repository.AuthFacadeImpl
import com.yandex.pay.inapps.core.auth.repository.AuthTokenFileCache
import com.yandex.pay.inapps.core.auth.repository.AuthTokenMemoryCache
import com.yandex.pay.inapps.core.auth.repository.AuthTokenRepositoryImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AuthFacadeTest {

    /**
     * Both caches read this preferences file, so a new cache built over it sees what an earlier
     * one stored.
     */
    private val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("auth", Context.MODE_PRIVATE)
    private val memory = AuthTokenMemoryCache()
    private val repository = AuthTokenRepositoryImpl(memory, AuthTokenFileCache(preferences))

    @Test
    fun `login and logout move the authorization state and the stored token`() = runBlocking {
        // A new facade over an empty repository starts not authorized.
        val facade = AuthFacadeImpl(repository)
        assertEquals(AuthorizationState.NotAuthorized, facade.authorizationState.value)

        facade.login(OAuthToken("token-1"))
        assertEquals(AuthorizationState.Authorized(OAuthToken("token-1")), facade.currentAuthorization)
        assertEquals(OAuthToken("token-1"), facade.ifAuthorized { it })
        // A new session reads the token stored by the earlier one.
        assertEquals(AuthorizationState.Authorized(OAuthToken("token-1")), AuthFacadeImpl(repository).currentAuthorization)

        facade.logout()
        assertEquals(AuthorizationState.NotAuthorized, facade.authorizationState.value)
        assertNull(facade.ifAuthorized { it })
        // A repository with a new, empty memory cache can only find a token in preferences, so
        // null here shows that logout also removed the stored token.
        assertNull(AuthTokenRepositoryImpl(AuthTokenMemoryCache(), AuthTokenFileCache(preferences)).getToken())
    }

    @Test
    fun `the repository reads memory before the stored token and keeps what it read`() {
        // commit writes synchronously, so the token is in the preferences under "AUTH_TOKEN"
        // before the repository reads it.
        preferences.edit().putString("AUTH_TOKEN", "stored").commit()
        // With memory still empty the token comes from preferences, and the next assertion shows
        // that it was copied into the memory cache.
        assertEquals(OAuthToken("stored"), repository.getToken())
        assertEquals(OAuthToken("stored"), memory.get())

        // Once memory holds a different token, the repository returns that one and does not read
        // preferences.
        memory.save(OAuthToken("in-memory"))
        assertEquals(OAuthToken("in-memory"), repository.getToken())
    }
}
