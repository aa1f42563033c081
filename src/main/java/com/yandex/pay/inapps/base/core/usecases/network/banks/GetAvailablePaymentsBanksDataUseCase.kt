/*
 * Wraps a backend use case that takes Unit and yields AvailableBanksData, and hands it to the
 * mediator base class; star projections accept any middle type arguments.
 */
package com.yandex.pay.inapps.base.core.usecases.network.banks

import com.yandex.pay.inapps.base.core.models.banks.AvailableBanksData
import com.yandex.pay.inapps.core.mvi.usecases.BackendMediatorUseCase
import com.yandex.pay.inapps.core.mvi.usecases.BackendUseCase

internal class GetAvailablePaymentsBanksDataUseCase(backendUseCase: BackendUseCase<Unit, *, *, AvailableBanksData>) :
    BackendMediatorUseCase<Unit, AvailableBanksData>(backendUseCase)
