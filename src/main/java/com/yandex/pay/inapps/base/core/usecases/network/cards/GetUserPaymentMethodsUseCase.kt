/*
 * Passes a backend use case that takes Unit and returns UserPaymentMethodsData to the mediator
 * base class; only its input and output types are fixed here.
 */
package com.yandex.pay.inapps.base.core.usecases.network.cards

import com.yandex.pay.inapps.base.core.models.cards.UserPaymentMethodsData
import com.yandex.pay.inapps.core.mvi.usecases.BackendMediatorUseCase
import com.yandex.pay.inapps.core.mvi.usecases.BackendUseCase

internal class GetUserPaymentMethodsUseCase(backendUseCase: BackendUseCase<Unit, *, *, UserPaymentMethodsData>) :
    BackendMediatorUseCase<Unit, UserPaymentMethodsData>(backendUseCase)
