/*
 * Attaches tokenized card payment data to an existing transaction through YPayApi. The three
 * overrides chain by type: transformRequest turns TransactionPaymentDataParams into
 * UpdatePaymentDataTrxRequestParams. performRequest sends those params and hands back the API's
 * Result<Unit>. transformResponse passes the Unit through.
 */
package com.yandex.pay.inapps.base.network.usecases.transaction

import com.yandex.pay.inapps.base.core.models.transaction.TransactionPaymentDataParams
import com.yandex.pay.inapps.core.mvi.usecases.BackendUseCase
import com.yandex.pay.inapps.core.network.api.pay.YPayApi
import com.yandex.pay.inapps.core.network.models.UpdatePaymentDataTrxRequestDto
import com.yandex.pay.inapps.core.network.models.UpdatePaymentDataTrxRequestParams
import com.yandex.pay.inapps.core.network.models.trust.tokenization.TokenizeResult
import com.yandex.pay.inapps.core.network.request.transaction.UpdateTransactionPaymentMethodRequest
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers
import javax.inject.Inject

internal class BackendUpdatePaymentDataTrxUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val payApi: YPayApi,
) : BackendUseCase<TransactionPaymentDataParams, UpdatePaymentDataTrxRequestParams, Unit, Unit>(dispatchers) {

    /**
     * Puts the tokenized pmd and psd inside TrxPaymentMethod and copies the bind-after-payment
     * flag into the DTO. The transaction id and OAuth token stay beside the DTO, not inside it.
     */
    override fun transformRequest(params: TransactionPaymentDataParams): UpdatePaymentDataTrxRequestParams {
        // Only pmd and psd are copied from the tokenized card.
        return UpdatePaymentDataTrxRequestParams(
            transactionId = params.transactionId,
            dto = UpdatePaymentDataTrxRequestDto(
                paymentMethod = UpdatePaymentDataTrxRequestDto.TrxPaymentMethod(
                    TokenizeResult(
                        pmd = params.tokenizeResult.pmd,
                        psd = params.tokenizeResult.psd
                    )
                ),
                isBindCardAfterPayment = params.isCardBindAfterPayment,
            ),
            oAuthToken = params.oAuthToken
        )
    }

    /**
     * Unpacks the params into an UpdateTransactionPaymentMethodRequest and returns the API's
     * Result unchanged.
     */
    override suspend fun performRequest(request: UpdatePaymentDataTrxRequestParams): Result<Unit> = payApi.updateTransactionPaymentMethod(
        request = UpdateTransactionPaymentMethodRequest(
            transactionId = request.transactionId,
            oAuthToken = request.oAuthToken,
            updatePaymentDataTrxRequestDto = request.dto,
        )
    )

    /**
     * The call yields no payload, so Unit is the use case's output.
     */
    override fun transformResponse(response: Unit) = response
}
