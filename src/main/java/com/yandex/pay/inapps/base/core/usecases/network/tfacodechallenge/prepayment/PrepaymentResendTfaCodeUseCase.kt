/*
 * Wraps a backend call that takes a TransactionId and yields an OperationId through the mediator
 * base.
 */
package com.yandex.pay.inapps.base.core.usecases.network.tfacodechallenge.prepayment

import com.yandex.pay.inapps.core.mvi.usecases.BackendMediatorUseCase
import com.yandex.pay.inapps.core.mvi.usecases.BackendUseCase
import com.yandex.pay.inapps.core.network.models.operation.OperationId
import com.yandex.pay.inapps.core.network.models.transaction.TransactionId

/**
 * Its input is a TransactionId, not the check params of its sibling, and the constructor forwards
 * its argument to the superclass.
 */
public class PrepaymentResendTfaCodeUseCase(
    backendUseCase: BackendUseCase<TransactionId, *, *, OperationId>
) : BackendMediatorUseCase<TransactionId, OperationId>(backendUseCase)
