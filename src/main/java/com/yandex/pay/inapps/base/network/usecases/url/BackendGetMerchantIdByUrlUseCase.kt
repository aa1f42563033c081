/*
 * Resolves a payment URL to its merchant by calling the pay API. transformRequest wraps the URL in
 * a request DTO, performRequest sends it, and transformResponse builds the domain response. The
 * dispatchers go straight to the BackendUseCase base.
 */
package com.yandex.pay.inapps.base.network.usecases.url

import com.yandex.pay.inapps.base.api.MerchantId
import com.yandex.pay.inapps.base.core.models.merchant.MerchantIdRequestParams
import com.yandex.pay.inapps.base.core.models.merchant.MerchantIdRequestResponse
import com.yandex.pay.inapps.core.mvi.usecases.BackendUseCase
import com.yandex.pay.inapps.core.network.api.pay.YPayApi
import com.yandex.pay.inapps.core.network.models.GetMerchantIdByUrlRequestDto
import com.yandex.pay.inapps.core.network.models.GetMerchantIdResponseDto
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers
import javax.inject.Inject

internal class BackendGetMerchantIdByUrlUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val payApi: YPayApi,
) : BackendUseCase<
        MerchantIdRequestParams,
        GetMerchantIdByUrlRequestDto,
        GetMerchantIdResponseDto,
        MerchantIdRequestResponse
>(
    dispatchers = dispatchers,
) {

    // The URL from params is the request's only field.
    override fun transformRequest(params: MerchantIdRequestParams): GetMerchantIdByUrlRequestDto =
        GetMerchantIdByUrlRequestDto(
            paymentUrl = params.url
        )

    // The DTO is sent as is. Unlike the supply-payment call, no OAuth token, service token or uid
    // is attached.
    override suspend fun performRequest(request: GetMerchantIdByUrlRequestDto): Result<GetMerchantIdResponseDto> =
        payApi.getMerchantIdByUrl(
            request = request,
        )

    // Only the merchant id is wrapped, in MerchantId. fullPaymentUrl and orderToken are copied
    // from the response, so the returned URL comes from the server and not from the request.
    override fun transformResponse(response: GetMerchantIdResponseDto): MerchantIdRequestResponse =
        MerchantIdRequestResponse(
            merchantId = MerchantId(response.merchantId),
            fullPaymentUrl = response.fullPaymentUrl,
            orderToken = response.orderToken
        )
}
