/*
 * Fetches UserDetails through a wrapped backend use case; Unit input means the call needs no
 * parameters.
 */
package com.yandex.pay.inapps.base.core.usecases.network.user

import com.yandex.pay.inapps.base.core.models.user.UserDetails
import com.yandex.pay.inapps.core.mvi.usecases.BackendMediatorUseCase
import com.yandex.pay.inapps.core.mvi.usecases.BackendUseCase

/**
 * No members are added.
 */
internal class RequestUserDetailsUseCase(backendUseCase: BackendUseCase<Unit, *, *, UserDetails>) :
    BackendMediatorUseCase<Unit, UserDetails>(backendUseCase)
