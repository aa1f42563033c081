/*
 * Supplies the three BackendUseCase steps for starting payment tokenization verification.
 * transformRequest builds request params from the caller's data, and performRequest sends them
 * through MobilePaymentApi.initVerification. transformResponse then copies the tokenization
 * context out of the reply. The request params carry the purchase token inside a DTO and the
 * credentials beside it.
 */
package com.yandex.pay.inapps.base.network.usecases.transaction

import com.yandex.pay.inapps.base.core.models.transaction.InitPaymentTokenizationDataParams
import com.yandex.pay.inapps.base.core.models.transaction.InitPaymentTokenizationDataResponse
import com.yandex.pay.inapps.core.mvi.usecases.BackendUseCase
import com.yandex.pay.inapps.core.network.api.mobpayment.MobilePaymentApi
import com.yandex.pay.inapps.core.network.models.frontback.InitPaymentTokenizationRequestDto
import com.yandex.pay.inapps.core.network.models.frontback.InitPaymentTokenizationRequestParams
import com.yandex.pay.inapps.core.network.models.frontback.InitPaymentTokenizationResponseDto
import com.yandex.pay.inapps.core.network.request.cardbinding.InitPaymentTokenizationRequest
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers
import javax.inject.Inject

internal class BackendInitVerificationUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val frontbackApi: MobilePaymentApi,
) : BackendUseCase<
        InitPaymentTokenizationDataParams,
        InitPaymentTokenizationRequestParams,
        InitPaymentTokenizationResponseDto,
        InitPaymentTokenizationDataResponse>(dispatchers) {

    /**
     * Only purchaseToken goes into the DTO. The serviceToken, uid and oAuthToken fields are copied
     * as they are into separate fields of the params.
     */
    override fun transformRequest(params: InitPaymentTokenizationDataParams): InitPaymentTokenizationRequestParams =
        InitPaymentTokenizationRequestParams(
            serviceToken = params.serviceToken,
            dto = InitPaymentTokenizationRequestDto(purchaseToken = params.purchaseToken),
            uid = params.uid,
            oAuthToken = params.oAuthToken
        )

    override suspend fun performRequest(request: InitPaymentTokenizationRequestParams): Result<InitPaymentTokenizationResponseDto> {
        // oAuthToken is unwrapped to its value, and a null token is passed as null instead of
        // failing. No requireNotNull check is made here.
        val requestObj = InitPaymentTokenizationRequest(
            serviceToken = request.serviceToken,
            uid = request.uid,
            oAuthToken = request.oAuthToken?.value,
            initPaymentTokenizationRequestDto = request.dto
        )
        // The Result from initVerification is returned as it is, so any failure reaches the base
        // class without being reported or mapped here.
        return frontbackApi.initVerification(requestObj)
    }

    /**
     * Every field is taken from tokenizationContext, and uid, op, opId and loginId are copied
     * unchanged.
     */
    override fun transformResponse(response: InitPaymentTokenizationResponseDto): InitPaymentTokenizationDataResponse  =
        InitPaymentTokenizationDataResponse(
            uid = response.tokenizationContext.uid,
            op = response.tokenizationContext.op,
            opId = response.tokenizationContext.opId,
            loginId = response.tokenizationContext.loginId,
        )
}
