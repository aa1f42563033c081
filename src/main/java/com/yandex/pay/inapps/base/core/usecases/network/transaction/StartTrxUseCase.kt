/*
 * Sends TransactionParams through a wrapped backend use case and yields TransactionDetails.
 */
package com.yandex.pay.inapps.base.core.usecases.network.transaction

import com.yandex.pay.inapps.base.core.models.transaction.TransactionDetails
import com.yandex.pay.inapps.base.core.models.transaction.TransactionParams
import com.yandex.pay.inapps.core.mvi.usecases.BackendMediatorUseCase
import com.yandex.pay.inapps.core.mvi.usecases.BackendUseCase

/**
 * Only the backend use case's first and last type arguments are fixed.
 */
internal class StartTrxUseCase(
    backendUseCase: BackendUseCase<TransactionParams, *, *, TransactionDetails>,
) : BackendMediatorUseCase<TransactionParams, TransactionDetails>(backendUseCase)
