/*
 * Sends a purchase's tokenized card data to the mobile payment API and turns the reply into a
 * domain status. The three overrides chain for the BackendUseCase base: SupplyPaymentDataParams
 * becomes SupplyPaymentDataRequestParams, performRequest sends that and yields a Result of
 * SupplyPaymentDataResponseDto, and transformResponse maps the DTO to SupplyPaymentDataResponse.
 * The dispatchers go straight to the base class; only the API client is used here.
 */
package com.yandex.pay.inapps.base.network.usecases.transaction

import com.yandex.pay.inapps.base.core.models.transaction.SupplyPaymentDataParams
import com.yandex.pay.inapps.base.core.models.transaction.SupplyPaymentDataResponse
import com.yandex.pay.inapps.core.mvi.usecases.BackendUseCase
import com.yandex.pay.inapps.core.network.api.mobpayment.MobilePaymentApi
import com.yandex.pay.inapps.core.network.models.frontback.SupplyPaymentDataRequestParams
import com.yandex.pay.inapps.core.network.models.frontback.SupplyPaymentDataResponseDto
import com.yandex.pay.inapps.core.network.models.frontback.SuppplyPaymentDataRequestDto
import com.yandex.pay.inapps.core.network.request.cardbinding.SupplyPaymentDataRequest
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers
import javax.inject.Inject

/**
 * Adds no fields of its own beyond the injected API client.
 */
internal class BackendSupplyPaymentDataUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val frontbackApi: MobilePaymentApi,
) : BackendUseCase<
        SupplyPaymentDataParams,
        SupplyPaymentDataRequestParams,
        SupplyPaymentDataResponseDto,
        SupplyPaymentDataResponse
>(
    dispatchers = dispatchers
) {

    // The payment method is always sent as a new card, with pmd and psd taken from the tokenize
    // result. isBindCard asks to keep the card after the payment.
    override fun transformRequest(params: SupplyPaymentDataParams): SupplyPaymentDataRequestParams =
        SupplyPaymentDataRequestParams(
            oAuthToken = params.oAuthToken,
            serviceToken = params.serviceToken,
            uid = params.uid,
            dto = SuppplyPaymentDataRequestDto(
                purchaseToken = params.purchaseToken.value,
                paymentMethodData = SuppplyPaymentDataRequestDto.NewCard(
                    method = "new_card",
                    dataToken = params.tokenizeResult.pmd,
                    cvnToken = params.tokenizeResult.psd,
                    isBindCard = params.isCardBindAfterPayment
                )
            ),
        )

    // Builds the network request from the prepared DTO and credentials. The OAuth token is
    // unwrapped to its raw value and becomes null when absent, while the service token and uid
    // pass through unchanged.
    override suspend fun performRequest(request: SupplyPaymentDataRequestParams): Result<SupplyPaymentDataResponseDto> =
        frontbackApi.supplyPaymentData(
            SupplyPaymentDataRequest(
                supplyPaymentDataRequestDto = request.dto,
                serviceToken = request.serviceToken,
                oAuthToken = request.oAuthToken?.value,
                uid = request.uid,
            )
        )

    // Each enum is searched for the first constant whose code equals the wire value. A status or
    // message code that no constant carries falls back to UNKNOWN instead of failing, so neither
    // field is ever null.
    override fun transformResponse(response: SupplyPaymentDataResponseDto): SupplyPaymentDataResponse =
        SupplyPaymentDataResponse(
            status = SupplyPaymentDataResponse.Status.values()
                .firstOrNull { it.code == response.status } ?: SupplyPaymentDataResponse.Status.UNKNOWN,
            messageCode = SupplyPaymentDataResponse.MessageCode.values()
                .firstOrNull { it.code == response.messageCode } ?: SupplyPaymentDataResponse.MessageCode.UNKNOWN
        )
}
