/*
 * Sends changed user settings to the backend and returns the settings found in the server's reply.
 * transformRequest wraps the converted model in a SetUserSettingsRequest, performRequest sends it,
 * and transformResponse converts the reply's userSettings back, so the caller sees the server's
 * state rather than its own input.
 */
package com.yandex.pay.inapps.base.network.usecases.user

import com.yandex.pay.inapps.base.core.models.settings.UserSettings
import com.yandex.pay.inapps.base.network.converters.UserSettingsConverter
import com.yandex.pay.inapps.core.mvi.usecases.BackendUseCase
import com.yandex.pay.inapps.core.network.api.pay.YPayApi
import com.yandex.pay.inapps.core.network.models.UserSettingsResponseDto
import com.yandex.pay.inapps.core.network.request.transaction.SetUserSettingsRequest
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers
import javax.inject.Inject

internal class BackendUpdateUserSettingsUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val api: YPayApi,
    private val converter: UserSettingsConverter,
) : BackendUseCase<UserSettings, SetUserSettingsRequest, UserSettingsResponseDto, UserSettings>(dispatchers) {

    override fun transformRequest(params: UserSettings): SetUserSettingsRequest {
        // convert turns the model into its network form, the opposite direction of the reverse
        // call in transformResponse.
        return SetUserSettingsRequest(converter.convert(params))
    }

    override suspend fun performRequest(request: SetUserSettingsRequest): Result<UserSettingsResponseDto> {
        return api.setUserSettings(request)
    }

    override fun transformResponse(response: UserSettingsResponseDto): UserSettings {
        return converter.reverse(response.userSettings)
    }
}
