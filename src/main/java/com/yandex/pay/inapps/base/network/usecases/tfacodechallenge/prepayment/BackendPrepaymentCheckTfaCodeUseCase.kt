/*
 * Checks a two-factor code for a prepayment transaction with the backend and yields the operation
 * id from the reply. It fills in the three steps of BackendUseCase: the params are turned into a
 * request, YPayApi sends the request, and the response is cut down to its operation id. The
 * coroutine dispatchers are passed only to the base class, and the class keeps no state besides
 * the injected api.
 */
package com.yandex.pay.inapps.base.network.usecases.tfacodechallenge.prepayment

import com.yandex.pay.inapps.core.mvi.usecases.BackendUseCase
import com.yandex.pay.inapps.core.network.api.pay.YPayApi
import com.yandex.pay.inapps.core.network.models.operation.OperationId
import com.yandex.pay.inapps.core.network.models.tfacodechallenge.TfaCodeChallengeResponseDto
import com.yandex.pay.inapps.core.network.models.tfacodechallenge.prepayment.PrepaymentCheckTfaCodeParams
import com.yandex.pay.inapps.core.network.models.tfacodechallenge.prepayment.PrepaymentCheckTfaCodeRequestDto
import com.yandex.pay.inapps.core.network.request.tfacodechallenge.prepayment.PrepaymentCheckTfaCodeRequest
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers
import javax.inject.Inject

internal class BackendPrepaymentCheckTfaCodeUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val api: YPayApi,
) : BackendUseCase<PrepaymentCheckTfaCodeParams, PrepaymentCheckTfaCodeRequest, TfaCodeChallengeResponseDto, OperationId>(
    dispatchers = dispatchers
) {

    /**
     * The transaction id is unwrapped to its raw value for the request, while the entered code
     * goes into the request body DTO as it is.
     */
    override fun transformRequest(params: PrepaymentCheckTfaCodeParams): PrepaymentCheckTfaCodeRequest {
        return PrepaymentCheckTfaCodeRequest(
            transactionId = params.transactionId.value,
            requestDto = PrepaymentCheckTfaCodeRequestDto(params.code),
        )
    }

    override suspend fun performRequest(request: PrepaymentCheckTfaCodeRequest): Result<TfaCodeChallengeResponseDto> {
        return api.checkPrepaymentTfaCode(request)
    }

    override fun transformResponse(response: TfaCodeChallengeResponseDto): OperationId {
        return response.operationId
    }
}
