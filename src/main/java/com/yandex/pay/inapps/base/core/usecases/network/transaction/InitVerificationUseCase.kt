/*
 * Turns InitPaymentTokenizationDataParams into an InitPaymentTokenizationDataResponse through a
 * wrapped backend use case; the class adds nothing beyond the base.
 */
package com.yandex.pay.inapps.base.core.usecases.network.transaction

import com.yandex.pay.inapps.base.core.models.transaction.InitPaymentTokenizationDataParams
import com.yandex.pay.inapps.base.core.models.transaction.InitPaymentTokenizationDataResponse
import com.yandex.pay.inapps.core.mvi.usecases.BackendMediatorUseCase
import com.yandex.pay.inapps.core.mvi.usecases.BackendUseCase

/**
 * Middle type arguments are star-projected, so only input and output types must match.
 */
internal class InitVerificationUseCase(backendUseCase: BackendUseCase<InitPaymentTokenizationDataParams, *, *, InitPaymentTokenizationDataResponse>)
    : BackendMediatorUseCase<InitPaymentTokenizationDataParams, InitPaymentTokenizationDataResponse>(backendUseCase)
