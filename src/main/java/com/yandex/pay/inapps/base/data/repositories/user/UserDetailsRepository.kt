/*
 * Session-scoped repository that loads the user's details for an OAuth token, handing
 * OldSchoolRepository the app-wide scope for its work.
 */
package com.yandex.pay.inapps.base.data.repositories.user

import com.yandex.pay.inapps.base.core.models.user.UserDetails
import com.yandex.pay.inapps.base.core.usecases.network.user.RequestUserDetailsUseCase
import com.yandex.pay.inapps.core.auth.model.OAuthToken
import com.yandex.pay.inapps.core.di.scopes.SessionScope
import com.yandex.pay.inapps.core.mvi.repository.OldSchoolRepository
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineScopes
import javax.inject.Inject

@SessionScope
internal class UserDetailsRepository @Inject constructor(
    private val scopes: CoroutineScopes,
    private val requestUserDetailsUseCase: RequestUserDetailsUseCase,
) : OldSchoolRepository<OAuthToken, UserDetails>(
    scope = scopes.appScope
) {
    /**
     * Passes the use case's Result straight through, so a network failure stays a failure for
     * callers instead of becoming default details.
     */
    override suspend fun loadData(key: OAuthToken): Result<UserDetails> {
        return requestUserDetailsUseCase.execute(Unit)
    }
}
