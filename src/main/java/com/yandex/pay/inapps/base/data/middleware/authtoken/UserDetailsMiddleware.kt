/*
 * Loads the user's details each time the auth facade reports an authorized state and hands the
 * user's uid to analytics. bindOnScope collects the authorization state flow in the given scope.
 * For an authorized token it fetches details from the repository and waits for them. On a non-null
 * result it wraps the uid as a MetricaUid for both the uid provider and the RUM reporter.
 */
package com.yandex.pay.inapps.base.data.middleware.authtoken

import com.yandex.pay.inapps.base.data.middleware.Middleware
import com.yandex.pay.inapps.base.data.repositories.user.UserDetailsRepository
import com.yandex.pay.inapps.core.analytics.api.MetricaUid
import com.yandex.pay.inapps.core.analytics.api.MetricaUidProvider
import com.yandex.pay.inapps.core.analytics.api.RumReporter
import com.yandex.pay.inapps.core.auth.model.AuthorizationState
import com.yandex.pay.inapps.core.auth.repository.IAuthFacade
import com.yandex.pay.inapps.core.di.scopes.SessionScope
import com.yandex.pay.inapps.core.utils.ext.awaitOrNull
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@SessionScope
internal class UserDetailsMiddleware @Inject constructor(
    private val uidProvider: MetricaUidProvider,
    private val iAuthFacade: IAuthFacade,
    private val rumReporter: RumReporter,
    private val userDetailsRepository: UserDetailsRepository
) : Middleware {
    override fun bindOnScope(scope: CoroutineScope): Job {
        return iAuthFacade.authorizationState.onEach { tokenState ->
            if (tokenState is AuthorizationState.Authorized) {
                // awaitOrNull suspends this onEach action, so the next authorization state is not
                // handled until this lookup ends; a null result skips both uid updates.
                val userDetails = userDetailsRepository.getData(
                        tokenState.token
                    )
                    .awaitOrNull()

                // Pass the user uid to the uid provider and the RUM reporter as a Metrica uid
                userDetails?.let { user ->
                    uidProvider.provideUserUid(
                        MetricaUid(user.uid)
                    )
                    rumReporter.setUid(
                        MetricaUid(user.uid)
                    )
                }
            }
        }.launchIn(scope)
    }
}
