/*
 * Loads the split plans available to a merchant for an order. transformRequest maps the domain
 * SplitPlansRequest into SplitPlansRequestDto, and performRequest sends it through YPayApi.
 * transformResponse then turns the SplitPlansResponseDto into the domain SplitPlans. Unlike the
 * other use cases shown, both ends go through injected converters, so the mapping to and from the
 * wire format lives in CurrencyCodeConverter and BnplSplitPlanConverter.
 */
package com.yandex.pay.inapps.base.network.usecases.split

import com.yandex.pay.inapps.base.core.models.split.SplitPlans
import com.yandex.pay.inapps.base.core.models.split.SplitPlansRequest
import com.yandex.pay.inapps.base.network.converters.BnplSplitPlanConverter
import com.yandex.pay.inapps.base.network.converters.CurrencyCodeConverter
import com.yandex.pay.inapps.core.mvi.usecases.BackendUseCase
import com.yandex.pay.inapps.core.network.api.pay.YPayApi
import com.yandex.pay.inapps.core.network.models.split.SplitPlansRequestDto
import com.yandex.pay.inapps.core.network.models.split.SplitPlansResponseDto
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers
import javax.inject.Inject

internal class BackendGetSplitPlansUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val api: YPayApi,
    private val currencyCodeConverter: CurrencyCodeConverter,
    private val bnplSplitPlanConverter: BnplSplitPlanConverter
) : BackendUseCase<SplitPlansRequest, SplitPlansRequestDto, SplitPlansResponseDto, SplitPlans>(dispatchers) {

    override fun transformRequest(params: SplitPlansRequest): SplitPlansRequestDto {
        return SplitPlansRequestDto(
            merchantId = params.merchantId.value,
            currencyCode = currencyCodeConverter.convert(params.currencyCode),
            orderAmount = params.orderAmount
        )
    }

    override suspend fun performRequest(request: SplitPlansRequestDto): Result<SplitPlansResponseDto> {
        // The API's Result is returned as is, with no retry or error mapping added here.
        return api.getSplitPlans(request)
    }

    override fun transformResponse(response: SplitPlansResponseDto): SplitPlans {
        // The whole shape of the plan list, including how an empty response is handled, is decided
        // by BnplSplitPlanConverter.
        return bnplSplitPlanConverter.convert(response)
    }
}
