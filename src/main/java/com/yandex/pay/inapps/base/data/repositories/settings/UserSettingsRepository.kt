/*
 * Session-scoped repository that loads the user's settings keyed by OAuth token, running
 * OldSchoolRepository on the app-wide scope.
 */
package com.yandex.pay.inapps.base.data.repositories.settings

import com.yandex.pay.inapps.base.core.models.settings.UserSettings
import com.yandex.pay.inapps.base.core.usecases.network.user.GetUserSettingsUseCase
import com.yandex.pay.inapps.core.auth.model.OAuthToken
import com.yandex.pay.inapps.core.di.scopes.SessionScope
import com.yandex.pay.inapps.core.mvi.repository.OldSchoolRepository
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineScopes
import javax.inject.Inject

@SessionScope
internal class UserSettingsRepository @Inject constructor(
    scopes: CoroutineScopes,
    private val getUserSettingsUseCase: GetUserSettingsUseCase,
) : OldSchoolRepository<OAuthToken, UserSettings>(
    scope = scopes.appScope
) {
    /**
     * The use case's Result is returned unchanged, so a failed request reaches callers as a
     * failure, unlike the contacts repository, which turns failures into empty data.
     */
    override suspend fun loadData(key: OAuthToken): Result<UserSettings> {
        return getUserSettingsUseCase.execute(Unit)
    }
}
