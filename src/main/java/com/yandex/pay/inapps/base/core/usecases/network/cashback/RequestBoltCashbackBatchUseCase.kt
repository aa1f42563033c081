/*
 * Hands a backend use case that takes a CashbackOwner and returns a CashbackBatch to the mediator
 * base class, fixing only its outer input and output types.
 */
package com.yandex.pay.inapps.base.core.usecases.network.cashback

import com.yandex.pay.inapps.base.core.models.cashback.CashbackBatch
import com.yandex.pay.inapps.base.core.models.cashback.CashbackOwner
import com.yandex.pay.inapps.core.mvi.usecases.BackendMediatorUseCase
import com.yandex.pay.inapps.core.mvi.usecases.BackendUseCase

internal class RequestBoltCashbackBatchUseCase(
    backendUseCase: BackendUseCase<CashbackOwner, *, *, CashbackBatch>
) : BackendMediatorUseCase<CashbackOwner, CashbackBatch>(backendUseCase)
