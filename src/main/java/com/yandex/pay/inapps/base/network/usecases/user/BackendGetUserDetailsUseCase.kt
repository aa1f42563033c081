/*
 * Fetches the current user's info from the backend and builds a UserDetails from it, downloading
 * the avatar image along the way. All mapping happens in performRequest, so transformResponse
 * passes its input through unchanged.
 */
package com.yandex.pay.inapps.base.network.usecases.user

import com.yandex.pay.inapps.base.core.models.user.UserAvatar
import com.yandex.pay.inapps.base.core.models.user.UserDetails
import com.yandex.pay.inapps.core.mvi.usecases.SimpleBackendUseCase
import com.yandex.pay.inapps.core.network.api.pay.YPayApi
import com.yandex.pay.inapps.core.network.models.UserInfoDto
import com.yandex.pay.inapps.core.network.request.user.GetUserInfoRequest
import com.yandex.pay.inapps.core.network.tools.NetworkDrawableLoader
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers
import javax.inject.Inject

internal class BackendGetUserDetailsUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val api: YPayApi,
    private val networkDrawableLoader: NetworkDrawableLoader,
) : SimpleBackendUseCase<UserDetails, UserDetails>(dispatchers) {

    override suspend fun performRequest(): Result<UserDetails> {
        // A failed call is returned at once as a failure carrying the same exception, so no avatar
        // download is attempted.
        val response = api.getUserInfo(GetUserInfoRequest()).getOrElse {
            return Result.failure(it)
        }

        // The avatar download finishes before the result is built; if the DTO has no avatar or
        // URL, or the loader yields null, avatar is null.
        return Result.success(
            UserDetails(
                name = response.name,
                uid = response.uid,
                avatar = userAvatar(response),
                hasPhone = response.hasPhone ?: false,
                email = response.email,
            )
        )
    }

    /**
     * Both type parameters are UserDetails because performRequest has already done the mapping.
     */
    override fun transformResponse(response: UserDetails): UserDetails {
        return response
    }

    // Prefers the high-resolution avatar, falls back to the low-resolution one
    private suspend fun userAvatar(response: UserInfoDto): UserAvatar? = response.avatar
        ?.run { hidpiUrl ?: lodpiUrl }
        ?.let { networkDrawableLoader.loadImage(it) }
        ?.let { UserAvatar(it) }
}
