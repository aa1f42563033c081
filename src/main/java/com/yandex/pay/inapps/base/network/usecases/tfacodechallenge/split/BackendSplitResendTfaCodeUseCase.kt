/*
 * Asks the backend to resend the two-factor code for a split transaction and yields the operation
 * id of the reply. A TransactionId is unwrapped into a SplitResendTfaCodeRequest and sent through
 * resendSplitTfaCode on YPayApi, and only the response's operation id is kept.
 */
package com.yandex.pay.inapps.base.network.usecases.tfacodechallenge.split

import com.yandex.pay.inapps.core.mvi.usecases.BackendUseCase
import com.yandex.pay.inapps.core.network.api.pay.YPayApi
import com.yandex.pay.inapps.core.network.models.operation.OperationId
import com.yandex.pay.inapps.core.network.models.tfacodechallenge.TfaCodeChallengeResponseDto
import com.yandex.pay.inapps.core.network.models.transaction.TransactionId
import com.yandex.pay.inapps.core.network.request.tfacodechallenge.split.SplitResendTfaCodeRequest
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers
import javax.inject.Inject

internal class BackendSplitResendTfaCodeUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val api: YPayApi,
) : BackendUseCase<TransactionId, SplitResendTfaCodeRequest, TfaCodeChallengeResponseDto, OperationId>(
    dispatchers = dispatchers
) {

    override fun transformRequest(params: TransactionId): SplitResendTfaCodeRequest {
        return SplitResendTfaCodeRequest(params.value)
    }

    override suspend fun performRequest(request: SplitResendTfaCodeRequest): Result<TfaCodeChallengeResponseDto> {
        return api.resendSplitTfaCode(request)
    }

    /**
     * Only operationId leaves this step, and any other fields of the response are dropped here.
     */
    override fun transformResponse(response: TfaCodeChallengeResponseDto): OperationId {
        return response.operationId
    }
}
