/*
 * Feeds a backend use case from MerchantData to ButtonCashback into the mediator base class; the
 * star projections leave its two middle type arguments unconstrained.
 */
package com.yandex.pay.inapps.base.core.usecases.network.cashback

import com.yandex.pay.inapps.base.api.MerchantData
import com.yandex.pay.inapps.base.core.models.cashback.ButtonCashback
import com.yandex.pay.inapps.core.mvi.usecases.BackendMediatorUseCase
import com.yandex.pay.inapps.core.mvi.usecases.BackendUseCase

internal class GetButtonCashbackUseCase(
    backendUseCase: BackendUseCase<MerchantData, *, *, ButtonCashback>
) : BackendMediatorUseCase<MerchantData, ButtonCashback>(backendUseCase)
