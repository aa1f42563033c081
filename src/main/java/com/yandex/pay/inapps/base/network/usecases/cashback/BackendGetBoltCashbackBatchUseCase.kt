/*
 * Fetches cashback data for a batch from YPayApi's v2 batch endpoint, given a CashbackOwner. The
 * three overrides follow the order of the BackendUseCase type arguments: the owner becomes a
 * CashbackBatchRequestDto, getCashbackBatch sends it, and the CashbackBatchResponseDto that comes
 * back becomes a CashbackBatch. The class holds no mutable state, and dispatchers go straight to
 * the base constructor.
 */
package com.yandex.pay.inapps.base.network.usecases.cashback

import com.yandex.pay.inapps.base.core.models.cashback.CashbackBatch
import com.yandex.pay.inapps.base.core.models.cashback.CashbackOwner
import com.yandex.pay.inapps.base.network.converters.CashbackBatchRequestConverter
import com.yandex.pay.inapps.base.network.converters.CashbackBatchResponseConverter
import com.yandex.pay.inapps.core.mvi.usecases.BackendUseCase
import com.yandex.pay.inapps.core.network.api.pay.YPayApi
import com.yandex.pay.inapps.core.network.models.cashback.v2.CashbackBatchRequestDto
import com.yandex.pay.inapps.core.network.models.cashback.v2.CashbackBatchResponseDto
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers

import javax.inject.Inject

internal class BackendGetBoltCashbackBatchUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val api: YPayApi,
    private val cashbackBatchRequestConverter: CashbackBatchRequestConverter,
    private val cashbackBatchResponseConverter: CashbackBatchResponseConverter
) : BackendUseCase<
        CashbackOwner,
        CashbackBatchRequestDto,
        CashbackBatchResponseDto,
        CashbackBatch
        > (dispatchers) {

    override fun transformRequest(params: CashbackOwner) = cashbackBatchRequestConverter.convert(params)

    // Only this step suspends, because it is the network call; both conversions are plain
    // functions handed off to the injected converters.
    override suspend fun performRequest(request: CashbackBatchRequestDto) = api.getCashbackBatch(request)

    override fun transformResponse(response: CashbackBatchResponseDto) = cashbackBatchResponseConverter.convert(response)
}
