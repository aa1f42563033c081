/*
 * Passes a backend use case from CashbackOwner to Cashback into the mediator base class; its two
 * middle type arguments are star-projected, so any of them are accepted.
 */
package com.yandex.pay.inapps.base.core.usecases.network.cashback

import com.yandex.pay.inapps.base.core.models.cashback.Cashback
import com.yandex.pay.inapps.base.core.models.cashback.CashbackOwner
import com.yandex.pay.inapps.core.mvi.usecases.BackendMediatorUseCase
import com.yandex.pay.inapps.core.mvi.usecases.BackendUseCase

internal class RequestBoltCashbackUseCase(
    backendUseCase: BackendUseCase<CashbackOwner, *, *, Cashback>
) : BackendMediatorUseCase<CashbackOwner, Cashback>(backendUseCase)
