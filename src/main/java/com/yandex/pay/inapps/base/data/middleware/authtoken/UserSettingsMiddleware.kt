/*
 * Starts a load of the user's settings each time the auth facade reports an authorized state, by
 * collecting the authorization state flow in the scope passed to bindOnScope. This class takes no
 * action for states that are not authorized.
 */
package com.yandex.pay.inapps.base.data.middleware.authtoken

import com.yandex.pay.inapps.base.data.middleware.Middleware
import com.yandex.pay.inapps.base.data.repositories.settings.UserSettingsRepository
import com.yandex.pay.inapps.core.auth.model.AuthorizationState
import com.yandex.pay.inapps.core.auth.repository.IAuthFacade
import com.yandex.pay.inapps.core.di.scopes.SessionScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@SessionScope
internal class UserSettingsMiddleware @Inject constructor(
    private val userSettingsRepository: UserSettingsRepository,
    private val iAuthFacade: IAuthFacade
) : Middleware {
    override fun bindOnScope(scope: CoroutineScope): Job {
        return iAuthFacade.authorizationState.onEach { tokenState ->
            if (tokenState is AuthorizationState.Authorized) {
                // If the same token is emitted again, this runs again, because nothing in this
                // class filters out repeated states.
                userSettingsRepository.getData(tokenState.token)
            }
        }.launchIn(scope)
    }
}
