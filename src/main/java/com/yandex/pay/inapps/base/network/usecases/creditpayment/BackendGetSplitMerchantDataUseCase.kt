/*
 * Looks up split-payment data for a merchant on the backend. The MerchantId wrapper is unpacked to
 * its raw value for the request, and YPayApi.getSplitMerchantData performs the call and gives back
 * a Result. Only the splitMerchantId field of the response is kept, wrapped in SplitMerchantData.
 */
package com.yandex.pay.inapps.base.network.usecases.creditpayment

import com.yandex.pay.inapps.base.api.MerchantId
import com.yandex.pay.inapps.base.core.models.merchant.split.SplitMerchantData
import com.yandex.pay.inapps.core.mvi.usecases.BackendUseCase
import com.yandex.pay.inapps.core.network.api.pay.YPayApi
import com.yandex.pay.inapps.core.network.models.merchant.GetSplitMerchantDataResponseDto
import com.yandex.pay.inapps.core.network.request.merchant.GetSplitMerchantDataRequest
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers
import javax.inject.Inject

internal class BackendGetSplitMerchantDataUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val api: YPayApi
) : BackendUseCase<
    MerchantId,
    GetSplitMerchantDataRequest,
    GetSplitMerchantDataResponseDto,
    SplitMerchantData
>(dispatchers) {

    override fun transformRequest(params: MerchantId): GetSplitMerchantDataRequest {
        return GetSplitMerchantDataRequest(
            merchantId = params.value
        )
    }

    override suspend fun performRequest(
        request: GetSplitMerchantDataRequest
    ): Result<GetSplitMerchantDataResponseDto> {
        return api.getSplitMerchantData(request)
    }

    override fun transformResponse(response: GetSplitMerchantDataResponseDto): SplitMerchantData {
        // Any other fields of the response DTO are dropped here, so if SplitMerchantData ever
        // needs more of them, they have to be copied in this step.
        return SplitMerchantData(response.splitMerchantId)
    }
}
