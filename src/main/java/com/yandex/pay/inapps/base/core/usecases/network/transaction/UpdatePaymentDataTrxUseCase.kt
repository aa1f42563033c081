package com.yandex.pay.inapps.base.core.usecases.network.transaction

import com.yandex.pay.inapps.base.core.models.transaction.TransactionPaymentDataParams
import com.yandex.pay.inapps.core.mvi.usecases.BackendMediatorUseCase
import com.yandex.pay.inapps.core.mvi.usecases.BackendUseCase

/**
 * Use case to set payment data to transaction
 */
internal class UpdatePaymentDataTrxUseCase(
    backendUseCase: BackendUseCase<TransactionPaymentDataParams, *, *, Unit>,
) : BackendMediatorUseCase<TransactionPaymentDataParams, Unit>(backendUseCase)
