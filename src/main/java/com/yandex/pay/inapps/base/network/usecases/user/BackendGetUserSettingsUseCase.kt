/*
 * Reads the user's settings from the backend and turns the response DTO into the UserSettings
 * model. performRequest returns the raw API Result, and transformResponse unwraps its userSettings
 * field through the converter.
 */
package com.yandex.pay.inapps.base.network.usecases.user

import com.yandex.pay.inapps.base.core.models.settings.UserSettings
import com.yandex.pay.inapps.base.network.converters.UserSettingsConverter
import com.yandex.pay.inapps.core.mvi.usecases.SimpleBackendUseCase
import com.yandex.pay.inapps.core.network.api.pay.YPayApi
import com.yandex.pay.inapps.core.network.models.UserSettingsResponseDto
import com.yandex.pay.inapps.core.network.request.user.GetUserSettingsRequest
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers
import javax.inject.Inject

internal class BackendGetUserSettingsUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val userSettingsConverter: UserSettingsConverter,
    private val api: YPayApi,
) : SimpleBackendUseCase<UserSettingsResponseDto, UserSettings>(dispatchers) {

    override suspend fun performRequest(): Result<UserSettingsResponseDto> {
        return api.getUserSettings(GetUserSettingsRequest())
    }

    override fun transformResponse(response: UserSettingsResponseDto): UserSettings {
        // reverse maps the network form back to the model, the same direction the update use case
        // applies to the server's reply.
        return userSettingsConverter.reverse(response.userSettings)
    }
}
