/*
 * Fetches a merchant's public data from YPayApi through the three BackendUseCase hooks. The
 * merchant id in PublicDataParams becomes a GetPublicDataRequest, the API returns a Result of
 * PublicDataResponseDto, and that DTO is passed on unchanged. The generic types chain each hook's
 * output into the next hook's input.
 */
package com.yandex.pay.inapps.base.network.usecases.publicdata

import com.yandex.pay.inapps.base.core.models.PublicDataParams
import com.yandex.pay.inapps.core.mvi.usecases.BackendUseCase
import com.yandex.pay.inapps.core.network.api.pay.YPayApi
import com.yandex.pay.inapps.core.network.models.publicdata.PublicDataResponseDto
import com.yandex.pay.inapps.core.network.request.publicdata.GetPublicDataRequest
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers
import javax.inject.Inject

internal class BackendGetPublicDataUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val api: YPayApi,
) : BackendUseCase<PublicDataParams, GetPublicDataRequest, PublicDataResponseDto, PublicDataResponseDto>(
    dispatchers = dispatchers,
) {

    override fun transformRequest(params: PublicDataParams): GetPublicDataRequest {
        // The configure block sets useAuth to false for this request only.
        return GetPublicDataRequest(
            merchantId = params.merchantId.value,
            configure = { useAuth = false }
        )
    }

    override suspend fun performRequest(request: GetPublicDataRequest): Result<PublicDataResponseDto> {
        return api.getPublicData(request)
    }

    /**
     * The input and output types are the same DTO, so no mapping is needed.
     */
    override fun transformResponse(response: PublicDataResponseDto): PublicDataResponseDto = response
}
