/*
 * Maps SplitCheckTfaCodeParams to an OperationId through a wrapped backend use case.
 */
package com.yandex.pay.inapps.base.core.usecases.network.tfacodechallenge.split

import com.yandex.pay.inapps.core.mvi.usecases.BackendMediatorUseCase
import com.yandex.pay.inapps.core.mvi.usecases.BackendUseCase
import com.yandex.pay.inapps.core.network.models.operation.OperationId
import com.yandex.pay.inapps.core.network.models.tfacodechallenge.split.SplitCheckTfaCodeParams

/**
 * Adds no members; star projections accept any backend use case with matching input and output
 * types.
 */
internal class SplitCheckTfaCodeUseCase(backendUseCase: BackendUseCase<SplitCheckTfaCodeParams, *, *, OperationId>) : BackendMediatorUseCase<SplitCheckTfaCodeParams, OperationId>(backendUseCase)
