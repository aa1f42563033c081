/*
 * Wraps a backend call that takes SessionBindingParams and returns Unit, behind the mediator base
 * type.
 */
package com.yandex.pay.inapps.base.core.usecases.network.sessionbinding

import com.yandex.pay.inapps.base.core.models.sessionbinding.SessionBindingParams
import com.yandex.pay.inapps.core.mvi.usecases.BackendMediatorUseCase
import com.yandex.pay.inapps.core.mvi.usecases.BackendUseCase

/**
 * Internal visibility keeps construction inside the module, and the argument passes straight to
 * the superclass constructor.
 */
internal class SessionBindingUseCase(
    backendUseCase: BackendUseCase<SessionBindingParams, *, *, Unit>
) : BackendMediatorUseCase<SessionBindingParams, Unit>(backendUseCase)
