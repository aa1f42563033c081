/*
 * Checks a two-factor code for a split transaction and yields the operation id from the backend's
 * reply. It follows the same three steps as the prepayment check: the params become a
 * SplitCheckTfaCodeRequest, checkSplitTfaCode on YPayApi sends it, and the reply is cut down to
 * its operation id. Nothing is held between calls apart from the injected api.
 */
package com.yandex.pay.inapps.base.network.usecases.tfacodechallenge.split

import com.yandex.pay.inapps.core.mvi.usecases.BackendUseCase
import com.yandex.pay.inapps.core.network.api.pay.YPayApi
import com.yandex.pay.inapps.core.network.models.operation.OperationId
import com.yandex.pay.inapps.core.network.models.tfacodechallenge.TfaCodeChallengeResponseDto
import com.yandex.pay.inapps.core.network.models.tfacodechallenge.prepayment.PrepaymentCheckTfaCodeRequestDto
import com.yandex.pay.inapps.core.network.models.tfacodechallenge.split.SplitCheckTfaCodeParams
import com.yandex.pay.inapps.core.network.request.tfacodechallenge.split.SplitCheckTfaCodeRequest
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers
import javax.inject.Inject

internal class BackendSplitCheckTfaCodeUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val api: YPayApi,
) : BackendUseCase<SplitCheckTfaCodeParams, SplitCheckTfaCodeRequest, TfaCodeChallengeResponseDto, OperationId>(
    dispatchers = dispatchers
) {

    /**
     * The body is the same PrepaymentCheckTfaCodeRequestDto the prepayment check builds, so the
     * code is sent in the same shape. Only the request type and the api method differ between the
     * two checks.
     */
    override fun transformRequest(params: SplitCheckTfaCodeParams): SplitCheckTfaCodeRequest {
        return SplitCheckTfaCodeRequest(
            transactionId = params.transactionId.value,
            requestDto = PrepaymentCheckTfaCodeRequestDto(params.code),
        )
    }

    override suspend fun performRequest(request: SplitCheckTfaCodeRequest): Result<TfaCodeChallengeResponseDto> {
        return api.checkSplitTfaCode(request)
    }

    override fun transformResponse(response: TfaCodeChallengeResponseDto): OperationId {
        return response.operationId
    }
}
