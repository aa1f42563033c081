/*
 * Maps a TransactionId to an OperationId through a wrapped backend use case for resending the
 * split code.
 */
package com.yandex.pay.inapps.base.core.usecases.network.tfacodechallenge.split

import com.yandex.pay.inapps.core.mvi.usecases.BackendMediatorUseCase
import com.yandex.pay.inapps.core.mvi.usecases.BackendUseCase
import com.yandex.pay.inapps.core.network.models.operation.OperationId
import com.yandex.pay.inapps.core.network.models.transaction.TransactionId

/**
 * Adds no members; behaviour comes from BackendMediatorUseCase.
 */
internal class SplitResendTfaCodeUseCase(backendUseCase: BackendUseCase<TransactionId, *, *, OperationId>) : BackendMediatorUseCase<TransactionId, OperationId>(backendUseCase)
