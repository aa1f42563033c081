package com.yandex.pay.inapps.base.core.usecases.network.transaction

import com.yandex.pay.inapps.core.mvi.usecases.FlowUseCase
import com.yandex.pay.inapps.core.mvi.usecases.IFlowUseCase
import com.yandex.pay.inapps.core.network.models.transaction.TransactionId
import com.yandex.pay.inapps.core.network.models.transaction.TransactionStateDto

/**
 * Doesn't bring any new behaviour.
 */
internal class CheckTrxUseCase(
    actualUseCase: FlowUseCase<TransactionId, TransactionStateDto>,
) : IFlowUseCase<TransactionId, TransactionStateDto> by actualUseCase
