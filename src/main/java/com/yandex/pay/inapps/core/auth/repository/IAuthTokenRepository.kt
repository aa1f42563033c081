/*
 * Reads, stores and clears one saved token; a null from getToken means none is saved.
 */
package com.yandex.pay.inapps.core.auth.repository

import com.yandex.pay.inapps.core.auth.model.OAuthToken

internal interface IAuthTokenRepository {
    fun getToken(): OAuthToken?
    fun saveToken(token: OAuthToken)
    fun clearToken()
}
