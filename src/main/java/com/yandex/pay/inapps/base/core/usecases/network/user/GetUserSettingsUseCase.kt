/*
 * Fetches UserSettings through a wrapped backend use case that takes no input, hence Unit.
 */
package com.yandex.pay.inapps.base.core.usecases.network.user

import com.yandex.pay.inapps.base.core.models.settings.UserSettings
import com.yandex.pay.inapps.core.mvi.usecases.BackendMediatorUseCase
import com.yandex.pay.inapps.core.mvi.usecases.BackendUseCase

/**
 * Adds no members of its own.
 */
internal class GetUserSettingsUseCase(backendUseCase: BackendUseCase<Unit, *, *, UserSettings>) :
    BackendMediatorUseCase<Unit, UserSettings>(backendUseCase)
