/*
 * Wraps a backend call that takes PrepaymentCheckTfaCodeParams and yields an OperationId, using
 * the shared mediator base.
 */
package com.yandex.pay.inapps.base.core.usecases.network.tfacodechallenge.prepayment

import com.yandex.pay.inapps.core.mvi.usecases.BackendMediatorUseCase
import com.yandex.pay.inapps.core.mvi.usecases.BackendUseCase
import com.yandex.pay.inapps.core.network.models.operation.OperationId
import com.yandex.pay.inapps.core.network.models.tfacodechallenge.prepayment.PrepaymentCheckTfaCodeParams

/**
 * The result is an OperationId rather than Unit, so callers get an identifier back, and the
 * constructor only forwards its argument.
 */
public class PrepaymentCheckTfaCodeUseCase(
    backendUseCase: BackendUseCase<PrepaymentCheckTfaCodeParams, *, *, OperationId>
) : BackendMediatorUseCase<PrepaymentCheckTfaCodeParams, OperationId>(backendUseCase)
