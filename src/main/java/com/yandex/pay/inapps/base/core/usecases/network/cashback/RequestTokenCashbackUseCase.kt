/*
 * Wraps a backend use case that turns TokenCashbackParams into Cashback and passes it to the
 * mediator base class, with its two middle type arguments left open.
 */
package com.yandex.pay.inapps.base.core.usecases.network.cashback

import com.yandex.pay.inapps.base.core.models.cashback.Cashback
import com.yandex.pay.inapps.base.core.models.paytoken.TokenCashbackParams
import com.yandex.pay.inapps.core.mvi.usecases.BackendMediatorUseCase
import com.yandex.pay.inapps.core.mvi.usecases.BackendUseCase

internal class RequestTokenCashbackUseCase(
    backendUseCase: BackendUseCase<TokenCashbackParams, *, *, Cashback>
) : BackendMediatorUseCase<TokenCashbackParams, Cashback>(backendUseCase)
