/*
 * Turns the stream of user details into a stream of just the avatar, emitting null when the
 * details are null or have no avatar.
 */
package com.yandex.pay.inapps.base.core.usecases.user

import com.yandex.pay.inapps.base.core.models.user.UserAvatar
import com.yandex.pay.inapps.core.mvi.usecases.FlowUseCase
import com.yandex.pay.inapps.core.mvi.usecases.execute
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class GetUserAvatarUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val userDetailsUseCase: GetUserDetailsUseCase
) : FlowUseCase<Unit, UserAvatar?>(dispatchers.default) {
    override fun run(params: Unit): Flow<UserAvatar?> {
        // Each details emission maps to exactly one avatar emission, so authorization changes
        // upstream reach subscribers here too.
        return userDetailsUseCase.execute()
            .map { userDetails ->
                userDetails?.avatar
            }
    }
}
