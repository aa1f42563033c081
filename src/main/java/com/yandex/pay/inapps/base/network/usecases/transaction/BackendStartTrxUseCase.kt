package com.yandex.pay.inapps.base.network.usecases.transaction

import com.yandex.pay.inapps.base.core.models.transaction.TransactionDetails
import com.yandex.pay.inapps.base.core.models.transaction.TransactionParams
import com.yandex.pay.inapps.base.network.converters.BrowserDataConverter
import com.yandex.pay.inapps.core.auth.repository.IAuthFacade
import com.yandex.pay.inapps.core.mvi.usecases.BackendUseCase
import com.yandex.pay.inapps.core.network.api.pay.YPayApi
import com.yandex.pay.inapps.core.network.models.BillingContactDto
import com.yandex.pay.inapps.core.network.models.CashbackSigIntDto
import com.yandex.pay.inapps.core.network.models.MinusTrialsDto
import com.yandex.pay.inapps.core.network.models.StartTrxRequestDto
import com.yandex.pay.inapps.core.network.models.StartTrxResponseDto
import com.yandex.pay.inapps.core.network.models.cards.SbpTokenId
import com.yandex.pay.inapps.core.network.request.transaction.StartTransactionRequest
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers
import javax.inject.Inject

/**
 * Starts a transaction for a checkout order with the selected payment method and returns the new
 * transaction id.
 */
internal class BackendStartTrxUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val browserDataConverter: BrowserDataConverter,
    private val api: YPayApi,
    private val authFacade: IAuthFacade,
) : BackendUseCase<
        TransactionParams,
        Pair<TransactionParams, StartTrxRequestDto>,
        StartTrxResponseDto,
        TransactionDetails>(dispatchers) {

    /**
     * The params are paired with the dto because the checkout order id is passed to
     * startTransaction separately, not in the dto. The paymentMethodId subtype decides which of
     * cardId or sbpTokenId is set, and any other subtype leaves both null. A null plusTrial or
     * billingEmail omits cashbackSigIntent or billingContact, and a null split plan is sent as empty.
     */
    override fun transformRequest(params: TransactionParams) = params to StartTrxRequestDto(
        cardId = (params.paymentMethodId as? TransactionParams.Id.Card)?.cardId,
        sbpTokenId = (params.paymentMethodId as? TransactionParams.Id.Sbp)?.userSbpTokenId?.run { SbpTokenId(value) },
        browserDataDto = browserDataConverter.convert(params.browserData),
        challengeReturnPath = params.challengeReturnPath,
        cashbackSigIntent = params.plusTrial?.let { CashbackSigIntDto(MinusTrialsDto(it)) },
        splitConstructor = params.splitPlanConstructor?.constructorName.orEmpty(),
        isCredlim = params.isCredlim,
        isPrepayment = params.isPrepayment,
        isIFrameless = params.isIFrameless,
        creditLengthInMonths = params.creditLengthInMonths,
        billingContact = params.billingEmail?.let { BillingContactDto(email = it) },
        isNewCardPayment = params.isNewCardPayment,
    )

    /**
     * The request carries the signed-in user's token itself; with none, starting fails.
     */
    override suspend fun performRequest(request: Pair<TransactionParams, StartTrxRequestDto>) =
        api.startTransaction(
            StartTransactionRequest(
                checkoutOrderId = request.first.checkoutOrderId.value,
                startTrxRequestDto = request.second,
                oAuthToken = requireNotNull(authFacade.getOAuthToken()) { "empty oauth token" },
            )
        )

    /**
     * Only the transaction id is kept from the response.
     */
    override fun transformResponse(response: StartTrxResponseDto) = TransactionDetails(
        response.transaction.transactionId
    )
}
