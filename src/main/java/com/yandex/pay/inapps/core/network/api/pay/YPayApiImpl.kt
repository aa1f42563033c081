/*
 * Each API method hands its Request to one of three senders, send, sendWithoutData or sendPolling,
 * and each of these runs through executeRequest, so one log entry with the outcome and elapsed
 * time is written per call. The senders get the answer body from responseText, which asks
 * networkFacade under the Pay network name, reads and closes the body, and throws for an
 * unsuccessful status. send and sendWithoutData turn anything thrown on the way, decoding failures
 * included, into a failed Result. sendPolling passes dataOf and the caller's handler to
 * startPolling and returns its Result as is. All fields are fixed at construction, so calls share
 * no changing state.
 */
package com.yandex.pay.inapps.core.network.api.pay

import com.yandex.pay.inapps.core.network.common.NetworkFacade
import com.yandex.pay.inapps.core.network.common.NetworkName
import com.yandex.pay.inapps.core.network.exceptions.NetworkException
import com.yandex.pay.inapps.core.network.logger.RequestsLogger
import com.yandex.pay.inapps.core.network.models.BankLogoDto
import com.yandex.pay.inapps.core.network.models.CheckTrxResponseDto
import com.yandex.pay.inapps.core.network.models.CheckoutResponseDto
import com.yandex.pay.inapps.core.network.models.ContactDto
import com.yandex.pay.inapps.core.network.models.ContactsResponseDto
import com.yandex.pay.inapps.core.network.models.ContactsUpdateResponseDto
import com.yandex.pay.inapps.core.network.models.GetMerchantIdByUrlRequestDto
import com.yandex.pay.inapps.core.network.models.GetMerchantIdResponseDto
import com.yandex.pay.inapps.core.network.models.GetOrderByUrlResponseDto
import com.yandex.pay.inapps.core.network.models.Payload
import com.yandex.pay.inapps.core.network.models.SessionBindingRequestDto
import com.yandex.pay.inapps.core.network.models.StartTrxResponseDto
import com.yandex.pay.inapps.core.network.models.SyncUserCardRequestDto
import com.yandex.pay.inapps.core.network.models.UserCardDto
import com.yandex.pay.inapps.core.network.models.UserInfoDto
import com.yandex.pay.inapps.core.network.models.UserPaymentMethodsDto
import com.yandex.pay.inapps.core.network.models.UserSettingsResponseDto
import com.yandex.pay.inapps.core.network.models.banks.AvailableBankResponseDto
import com.yandex.pay.inapps.core.network.models.cashback.ButtonCashbackDto
import com.yandex.pay.inapps.core.network.models.cashback.v1.CashbackRequestDto
import com.yandex.pay.inapps.core.network.models.cashback.v1.CashbackResponseDto
import com.yandex.pay.inapps.core.network.models.cashback.v2.CashbackBatchRequestDto
import com.yandex.pay.inapps.core.network.models.cashback.v2.CashbackBatchResponseDto
import com.yandex.pay.inapps.core.network.models.merchant.GetSplitMerchantDataResponseDto
import com.yandex.pay.inapps.core.network.models.publicdata.PublicDataResponseDto
import com.yandex.pay.inapps.core.network.models.redirect.CreateRedirectIdResponseDto
import com.yandex.pay.inapps.core.network.models.redirect.PaymentUrlMetaInfoResponseDto
import com.yandex.pay.inapps.core.network.models.split.SplitPlansRequestDto
import com.yandex.pay.inapps.core.network.models.split.SplitPlansResponseDto
import com.yandex.pay.inapps.core.network.models.tfacodechallenge.TfaCodeChallengeResponseDto
import com.yandex.pay.inapps.core.network.polling.PollingOptions
import com.yandex.pay.inapps.core.network.polling.PollingStep
import com.yandex.pay.inapps.core.network.polling.startPolling
import com.yandex.pay.inapps.core.network.request.Request
import com.yandex.pay.inapps.core.network.request.banks.AvailablePaymentsBanksRequest
import com.yandex.pay.inapps.core.network.request.cardbinding.SyncUserCardRequest
import com.yandex.pay.inapps.core.network.request.cashback.ButtonCashbackRequest
import com.yandex.pay.inapps.core.network.request.cashback.CashbackBatchRequest
import com.yandex.pay.inapps.core.network.request.cashback.CashbackRequest
import com.yandex.pay.inapps.core.network.request.common.BankLogosRequest
import com.yandex.pay.inapps.core.network.request.merchant.GetSplitMerchantDataRequest
import com.yandex.pay.inapps.core.network.request.paytoken.CheckoutRequest
import com.yandex.pay.inapps.core.network.request.paytoken.ValidatePaymentSheetRequest
import com.yandex.pay.inapps.core.network.request.publicdata.GetPublicDataRequest
import com.yandex.pay.inapps.core.network.request.redirect.CreateRedirectIdRequest
import com.yandex.pay.inapps.core.network.request.redirect.GetPaymentUrlMetaInfoRequest
import com.yandex.pay.inapps.core.network.request.split.GetSplitPlansRequest
import com.yandex.pay.inapps.core.network.request.tfacodechallenge.prepayment.PrepaymentCheckTfaCodeRequest
import com.yandex.pay.inapps.core.network.request.tfacodechallenge.prepayment.PrepaymentResendTfaCodeRequest
import com.yandex.pay.inapps.core.network.request.tfacodechallenge.split.SplitCheckTfaCodeRequest
import com.yandex.pay.inapps.core.network.request.tfacodechallenge.split.SplitResendTfaCodeRequest
import com.yandex.pay.inapps.core.network.request.transaction.CheckTransactionRequest
import com.yandex.pay.inapps.core.network.request.transaction.CheckV2TransactionRequest
import com.yandex.pay.inapps.core.network.request.transaction.GetMerchantIdByUrlRequest
import com.yandex.pay.inapps.core.network.request.transaction.GetOrderByUrlRequest
import com.yandex.pay.inapps.core.network.request.transaction.SessionBindingRequest
import com.yandex.pay.inapps.core.network.request.transaction.SetUserSettingsRequest
import com.yandex.pay.inapps.core.network.request.transaction.StartTransactionRequest
import com.yandex.pay.inapps.core.network.request.transaction.StartV2TransactionRequest
import com.yandex.pay.inapps.core.network.request.transaction.UpdateTransactionPaymentMethodRequest
import com.yandex.pay.inapps.core.network.request.user.CreateUserContactRequest
import com.yandex.pay.inapps.core.network.request.user.DeleteContactRequest
import com.yandex.pay.inapps.core.network.request.user.GetUserContactRequest
import com.yandex.pay.inapps.core.network.request.user.GetUserContactsRequest
import com.yandex.pay.inapps.core.network.request.user.GetUserInfoRequest
import com.yandex.pay.inapps.core.network.request.user.GetUserPaymentMethodsRequest
import com.yandex.pay.inapps.core.network.request.user.GetUserSettingsRequest
import com.yandex.pay.inapps.core.network.request.user.UpdateUserContactRequest
import com.yandex.pay.inapps.core.network.response.error.YPayApiErrorDetails
import com.yandex.pay.inapps.core.network.serializer.Serializer
import com.yandex.pay.inapps.core.network.serializer.decodeFromJson
import com.yandex.pay.inapps.core.network.utils.measureTimedValue

import javax.inject.Inject

/**
 * The Pay API: each call sends its request class through the Pay network. Answers come in the
 * [Payload] envelope; an error answer whose envelope data carries a message becomes
 * [NetworkException.YPayApiException], any other one [NetworkException.BadCodeException].
 */
internal class YPayApiImpl @Inject constructor(
    private val networkFacade: NetworkFacade,
    private val requestsLogger: RequestsLogger,
    private val pollingOptions: PollingOptions,
    private val serializer: Serializer,
) : YPayApi {

    /**
     * Passed with every request, so networkFacade sends each call of this class through the Pay
     * network.
     */
    private val networkName = NetworkName.Pay

    /**
     * As in most methods here, the request object is sent as is and its envelope's data is decoded
     * as the declared DTO; failures come back as Result.failure, not as exceptions.
     */
    override suspend fun getAvailableBanks(request: AvailablePaymentsBanksRequest): Result<AvailableBankResponseDto> =
        request.send()

    override suspend fun getUserPaymentMethods(request: GetUserPaymentMethodsRequest): Result<UserPaymentMethodsDto> =
        request.send()

    override suspend fun getUserInfo(request: GetUserInfoRequest): Result<UserInfoDto> = request.send()

    override suspend fun getUserSettings(request: GetUserSettingsRequest): Result<UserSettingsResponseDto> =
        request.send()

    override suspend fun setUserSettings(request: SetUserSettingsRequest): Result<UserSettingsResponseDto> =
        request.send()

    override suspend fun getUserContacts(request: GetUserContactsRequest): Result<ContactsResponseDto> =
        request.send()

    override suspend fun getUserContact(request: GetUserContactRequest): Result<ContactDto> = request.send()

    override suspend fun updateContact(request: UpdateUserContactRequest): Result<ContactsUpdateResponseDto> =
        request.send()

    override suspend fun createContact(request: CreateUserContactRequest): Result<ContactsUpdateResponseDto> =
        request.send()

    /**
     * Success here only means a successful status with a body present; the body is read and
     * dropped.
     */
    override suspend fun deleteContact(request: DeleteContactRequest): Result<Unit> = request.sendWithoutData()

    /**
     * The DTO is wrapped in its request class here, so callers pass only the body;
     * getCashbackBatch, getMerchantIdByUrl, syncCard and getSplitPlans do the same.
     */
    override suspend fun getCashback(request: CashbackRequestDto): Result<CashbackResponseDto> =
        CashbackRequest(request).send()

    override suspend fun getCashbackBatch(request: CashbackBatchRequestDto): Result<CashbackBatchResponseDto> =
        CashbackBatchRequest(request).send()

    override suspend fun getButtonCashback(request: ButtonCashbackRequest): Result<ButtonCashbackDto> =
        request.send()

    override suspend fun getOrderByUrl(request: GetOrderByUrlRequest): Result<GetOrderByUrlResponseDto> =
        request.send()

    override suspend fun getMerchantIdByUrl(request: GetMerchantIdByUrlRequestDto): Result<GetMerchantIdResponseDto> =
        GetMerchantIdByUrlRequest(request).send()

    /**
     * checkoutOrderId and the body DTO together build the request; the answer has no data to
     * decode, so a successful status with a body is the whole result.
     */
    override suspend fun bindSession(checkoutOrderId: String, request: SessionBindingRequestDto): Result<Unit> =
        SessionBindingRequest(checkoutOrderId, request).sendWithoutData()

    override suspend fun startTransaction(startTransactionRequest: StartTransactionRequest): Result<StartTrxResponseDto> =
        startTransactionRequest.send()

    override suspend fun startV2Transaction(startTransactionRequest: StartV2TransactionRequest): Result<StartTrxResponseDto> =
        startTransactionRequest.send()

    /**
     * pollingHandler is given a decoded CheckTrxResponseDto and returns the PollingStep for
     * startPolling, which also gets pollingOptions from the constructor; the whole polling run is
     * logged once.
     */
    override suspend fun checkTransaction(
        checkTransactionRequest: CheckTransactionRequest,
        pollingHandler: suspend (response: CheckTrxResponseDto) -> PollingStep,
    ): Result<CheckTrxResponseDto> = checkTransactionRequest.sendPolling(pollingHandler)

    /**
     * Works like checkTransaction for the V2 request; both decode into CheckTrxResponseDto.
     */
    override suspend fun checkV2Transaction(
        checkTransactionRequest: CheckV2TransactionRequest,
        pollingHandler: suspend (response: CheckTrxResponseDto) -> PollingStep,
    ): Result<CheckTrxResponseDto> = checkTransactionRequest.sendPolling(pollingHandler)

    override suspend fun updateTransactionPaymentMethod(request: UpdateTransactionPaymentMethodRequest): Result<Unit> =
        request.sendWithoutData()

    override suspend fun syncCard(requestData: SyncUserCardRequestDto): Result<UserCardDto> =
        SyncUserCardRequest(requestData).send()

    /**
     * Takes no input; the envelope's data is decoded straight into a map keyed by String.
     */
    override suspend fun getBankLogos(): Result<Map<String, BankLogoDto>> = BankLogosRequest().send()

    override suspend fun validatePaymentSheet(request: ValidatePaymentSheetRequest): Result<Unit> =
        request.sendWithoutData()

    override suspend fun checkout(request: CheckoutRequest): Result<CheckoutResponseDto> = request.send()

    override suspend fun getSplitPlans(request: SplitPlansRequestDto): Result<SplitPlansResponseDto> =
        GetSplitPlansRequest(request).send()

    override suspend fun getPublicData(request: GetPublicDataRequest): Result<PublicDataResponseDto> = request.send()

    override suspend fun getSplitMerchantData(
        request: GetSplitMerchantDataRequest,
    ): Result<GetSplitMerchantDataResponseDto> = request.send()

    override suspend fun checkPrepaymentTfaCode(request: PrepaymentCheckTfaCodeRequest): Result<TfaCodeChallengeResponseDto> =
        request.send()

    override suspend fun resendPrepaymentTfaCode(request: PrepaymentResendTfaCodeRequest): Result<TfaCodeChallengeResponseDto> =
        request.send()

    override suspend fun checkSplitTfaCode(request: SplitCheckTfaCodeRequest): Result<TfaCodeChallengeResponseDto> =
        request.send()

    override suspend fun resendSplitTfaCode(request: SplitResendTfaCodeRequest): Result<TfaCodeChallengeResponseDto> =
        request.send()

    override suspend fun createRedirectId(request: CreateRedirectIdRequest): Result<CreateRedirectIdResponseDto> =
        request.send()

    override suspend fun getPaymentUrlMetaInfo(request: GetPaymentUrlMetaInfoRequest): Result<PaymentUrlMetaInfoResponseDto> =
        request.send()

    /**
     * T is reified so the concrete type reaches decodeFromJson for the Payload<T> envelope;
     * runCatching turns network, empty-body and decoding exceptions into a failed Result before
     * executeRequest logs it.
     */
    private suspend inline fun <reified T> Request.send(): Result<T> =
        executeRequest { req -> runCatching { dataOf<T>(req) } }

    /**
     * Still goes through responseText, so a missing body or an unsuccessful status fails the call
     * even though nothing is decoded; the text is read only for those checks.
     */
    private suspend fun Request.sendWithoutData(): Result<Unit> =
        executeRequest { req -> runCatching { responseText(req); Unit } }

    /**
     * pollingHandler is noinline because it is passed on to startPolling as a value, which an
     * inline function's lambda parameter otherwise cannot be. No runCatching wraps this block, so
     * the Result is exactly what startPolling returns.
     */
    private suspend inline fun <reified T> Request.sendPolling(
        noinline pollingHandler: suspend (T) -> PollingStep,
    ): Result<T> = executeRequest { req ->
        startPolling(
            pollFunc = { dataOf<T>(req) },
            nextStep = pollingHandler,
            options = pollingOptions,
        )
    }

    /**
     * Runs the block for the request, logging its result and how long it took.
     */
    private suspend fun <T> Request.executeRequest(block: suspend (Request) -> Result<T>): Result<T> {
        // The duration covers the whole block, so for sendPolling it spans the entire polling run,
        // not one request.
        val timedValue = measureTimedValue { block(this) }
        // Success and failure are logged alike, since both arrive as a Result value; a block that
        // throws instead of returning skips this log.
        requestsLogger.log(
            request = this,
            responseResult = timedValue.value,
            requestDuration = timedValue.duration,
        )
        return timedValue.value
    }

    /** The data of a successful answer's envelope. */
    private suspend inline fun <reified T> dataOf(request: Request): T =
        serializer.decodeFromJson<Payload<T>>(responseText(request)).data

    /**
     * The body of a successful answer; an unsuccessful one is thrown as its error.
     */
    private suspend fun responseText(request: Request): String {
        // networkName routes the request to the Pay network; an exception from networkFacade
        // itself leaves responseText unchanged and reaches the sender.
        val response = networkFacade.executeRequest(request, networkName)
        // The body is required before the status is checked, so an error status with no body also
        // ends as EmptyBodyException rather than BadCodeException.
        val body = response.responseBody
            ?: throw NetworkException.EmptyBodyException(response.requestName, response.requestId)
        // use closes the body after reading it; the text is kept because it is needed either as
        // the result or for decoding error details.
        val text = body.use { it.string() }
        if (!response.isSuccessful) {
            // Example: an error status whose body decodes as Payload<YPayApiErrorDetails> gives
            // YPayApiException with those details; a body that is not that envelope, such as an
            // HTML error page, fails decoding, getOrNull yields null, and BadCodeException with
            // only the status code is thrown.
            val details = runCatching { serializer.decodeFromJson<Payload<YPayApiErrorDetails>>(text).data }.getOrNull()
                ?: throw NetworkException.BadCodeException(response.requestName, response.requestId, response.responseCode)
            throw NetworkException.YPayApiException(response.requestName, response.requestId, response.responseCode, details)
        }
        // Only a successful status with a body reaches here; decoding the data, where there is
        // any, is left to dataOf.
        return text
    }
}
