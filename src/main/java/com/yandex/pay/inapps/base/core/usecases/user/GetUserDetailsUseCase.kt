/*
 * Follows the authorization state and, for each change, emits the current user's details or null.
 * An authorized state passes its token to the repository fetch, and the awaited result becomes the
 * emission. Not-authorized maps straight to null without touching the repository.
 */
package com.yandex.pay.inapps.base.core.usecases.user

import com.yandex.pay.inapps.base.core.models.user.UserDetails
import com.yandex.pay.inapps.base.data.repositories.user.UserDetailsRepository
import com.yandex.pay.inapps.core.auth.model.AuthorizationState
import com.yandex.pay.inapps.core.auth.repository.IAuthFacade
import com.yandex.pay.inapps.core.mvi.usecases.FlowUseCase
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers
import com.yandex.pay.inapps.core.utils.ext.awaitOrNull
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class GetUserDetailsUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    internal val userDetailsRepository: UserDetailsRepository,
    private val iAuthFacade: IAuthFacade
) : FlowUseCase<Unit, UserDetails?>(dispatchers.default) {
    override fun run(params: Unit): Flow<UserDetails?> {
        return iAuthFacade.authorizationState
            .map { tokenState ->
                when (tokenState) {
                    is AuthorizationState.Authorized -> {
                        // The map block suspends until this fetch finishes, so a later state
                        // change is handled after it rather than cancelling it.
                        userDetailsRepository
                            .getData(tokenState.token).awaitOrNull()
                    }

                    AuthorizationState.NotAuthorized -> null
                }
            }
    }
}
