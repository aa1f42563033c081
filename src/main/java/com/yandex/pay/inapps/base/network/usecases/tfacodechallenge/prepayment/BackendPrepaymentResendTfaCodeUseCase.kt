/*
 * Asks the backend to resend the two-factor code for a prepayment transaction and yields the
 * operation id from the reply. The only param is a TransactionId, which is unwrapped into the
 * request and sent through YPayApi. Only the operation id of the response is kept, and the
 * dispatchers go to the BackendUseCase base class.
 */
package com.yandex.pay.inapps.base.network.usecases.tfacodechallenge.prepayment

import com.yandex.pay.inapps.core.mvi.usecases.BackendUseCase
import com.yandex.pay.inapps.core.network.api.pay.YPayApi
import com.yandex.pay.inapps.core.network.models.operation.OperationId
import com.yandex.pay.inapps.core.network.models.tfacodechallenge.TfaCodeChallengeResponseDto
import com.yandex.pay.inapps.core.network.models.transaction.TransactionId
import com.yandex.pay.inapps.core.network.request.tfacodechallenge.prepayment.PrepaymentResendTfaCodeRequest
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers
import javax.inject.Inject

internal class BackendPrepaymentResendTfaCodeUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val api: YPayApi,
) : BackendUseCase<TransactionId, PrepaymentResendTfaCodeRequest, TfaCodeChallengeResponseDto, OperationId>(
    dispatchers = dispatchers
) {

    override fun transformRequest(params: TransactionId): PrepaymentResendTfaCodeRequest {
        return PrepaymentResendTfaCodeRequest(params.value)
    }

    /**
     * A failed call comes back as a failed Result and is returned unchanged, so this method adds
     * no mapping or retry.
     */
    override suspend fun performRequest(request: PrepaymentResendTfaCodeRequest): Result<TfaCodeChallengeResponseDto> {
        return api.resendPrepaymentTfaCode(request)
    }

    override fun transformResponse(response: TfaCodeChallengeResponseDto): OperationId {
        return response.operationId
    }
}
