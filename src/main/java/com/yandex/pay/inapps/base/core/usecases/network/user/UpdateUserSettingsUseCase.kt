/*
 * Sends UserSettings through a wrapped backend use case and receives UserSettings back from it.
 */
package com.yandex.pay.inapps.base.core.usecases.network.user

import com.yandex.pay.inapps.base.core.models.settings.UserSettings
import com.yandex.pay.inapps.core.mvi.usecases.BackendMediatorUseCase
import com.yandex.pay.inapps.core.mvi.usecases.BackendUseCase

/**
 * Input and output share one type, UserSettings.
 */
internal class UpdateUserSettingsUseCase(backendUseCase: BackendUseCase<UserSettings, *, *, UserSettings>) :
    BackendMediatorUseCase<UserSettings, UserSettings>(backendUseCase)
