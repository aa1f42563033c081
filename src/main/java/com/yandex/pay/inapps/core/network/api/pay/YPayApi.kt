/*
 * Declares the client calls to the pay backend: user payment methods, profile, settings and
 * contacts; cashback; orders and merchant lookup by URL; transactions and their status checks;
 * card sync and bank logos; checkout and split plans; two-factor code challenges; and payment
 * redirects. Every method is a suspend function that returns a kotlin.Result, so callers run it
 * from a coroutine and read success or failure from one value. Calls typed Result<Unit> report
 * only whether they succeeded. Most calls take one request object, but bindSession also takes the
 * order id and getBankLogos takes no argument.
 */
package com.yandex.pay.inapps.core.network.api.pay

import com.yandex.pay.inapps.core.network.models.BankLogoDto
import com.yandex.pay.inapps.core.network.models.CheckTrxResponseDto
import com.yandex.pay.inapps.core.network.models.CheckoutResponseDto
import com.yandex.pay.inapps.core.network.models.ContactDto
import com.yandex.pay.inapps.core.network.models.ContactsResponseDto
import com.yandex.pay.inapps.core.network.models.ContactsUpdateResponseDto
import com.yandex.pay.inapps.core.network.models.GetMerchantIdByUrlRequestDto
import com.yandex.pay.inapps.core.network.models.GetMerchantIdResponseDto
import com.yandex.pay.inapps.core.network.models.GetOrderByUrlResponseDto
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
import com.yandex.pay.inapps.core.network.polling.PollingStep
import com.yandex.pay.inapps.core.network.request.banks.AvailablePaymentsBanksRequest
import com.yandex.pay.inapps.core.network.request.cashback.ButtonCashbackRequest
import com.yandex.pay.inapps.core.network.request.merchant.GetSplitMerchantDataRequest
import com.yandex.pay.inapps.core.network.request.paytoken.CheckoutRequest
import com.yandex.pay.inapps.core.network.request.paytoken.ValidatePaymentSheetRequest
import com.yandex.pay.inapps.core.network.request.publicdata.GetPublicDataRequest
import com.yandex.pay.inapps.core.network.request.redirect.CreateRedirectIdRequest
import com.yandex.pay.inapps.core.network.request.redirect.GetPaymentUrlMetaInfoRequest
import com.yandex.pay.inapps.core.network.request.tfacodechallenge.prepayment.PrepaymentCheckTfaCodeRequest
import com.yandex.pay.inapps.core.network.request.tfacodechallenge.prepayment.PrepaymentResendTfaCodeRequest
import com.yandex.pay.inapps.core.network.request.tfacodechallenge.split.SplitCheckTfaCodeRequest
import com.yandex.pay.inapps.core.network.request.tfacodechallenge.split.SplitResendTfaCodeRequest
import com.yandex.pay.inapps.core.network.request.transaction.CheckTransactionRequest
import com.yandex.pay.inapps.core.network.request.transaction.CheckV2TransactionRequest
import com.yandex.pay.inapps.core.network.request.transaction.GetOrderByUrlRequest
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

internal interface YPayApi {

    suspend fun getAvailableBanks(request: AvailablePaymentsBanksRequest): Result<AvailableBankResponseDto>

    suspend fun getUserPaymentMethods(request: GetUserPaymentMethodsRequest): Result<UserPaymentMethodsDto>

    suspend fun getUserInfo(request: GetUserInfoRequest): Result<UserInfoDto>

    suspend fun getUserSettings(request: GetUserSettingsRequest): Result<UserSettingsResponseDto>

    /**
     * Returns the same response type as getUserSettings, so one mapping serves both reads and
     * writes.
     */
    suspend fun setUserSettings(request: SetUserSettingsRequest): Result<UserSettingsResponseDto>

    /**
     * Fetches the contact list wrapped in ContactsResponseDto, while getUserContact returns a
     * single ContactDto.
     */
    suspend fun getUserContacts(request: GetUserContactsRequest): Result<ContactsResponseDto>

    suspend fun getUserContact(request: GetUserContactRequest): Result<ContactDto>

    /**
     * Update and create both give ContactsUpdateResponseDto as their result, while deleteContact
     * returns only success or failure.
     */
    suspend fun updateContact(request: UpdateUserContactRequest): Result<ContactsUpdateResponseDto>

    suspend fun createContact(request: CreateUserContactRequest): Result<ContactsUpdateResponseDto>

    suspend fun deleteContact(request: DeleteContactRequest): Result<Unit>

    /**
     * Single cashback query built on the v1 models; getCashbackBatch takes the v2 batch request
     * and returns the v2 batch response instead.
     */
    suspend fun getCashback(request: CashbackRequestDto): Result<CashbackResponseDto>

    suspend fun getCashbackBatch(request: CashbackBatchRequestDto): Result<CashbackBatchResponseDto>

    /**
     * Cashback for the payment button uses its own request class and ButtonCashbackDto, apart from
     * the v1 and v2 cashback models.
     */
    suspend fun getButtonCashback(request: ButtonCashbackRequest): Result<ButtonCashbackDto>

    /**
     * Looks up an order through a request class, while getMerchantIdByUrl takes its request DTO
     * directly.
     */
    suspend fun getOrderByUrl(request: GetOrderByUrlRequest): Result<GetOrderByUrlResponseDto>

    suspend fun getMerchantIdByUrl(request: GetMerchantIdByUrlRequestDto): Result<GetMerchantIdResponseDto>

    /**
     * The checkout order id is passed apart from the body DTO, and only success or failure comes
     * back.
     */
    suspend fun bindSession(
        checkoutOrderId: String,
        request: SessionBindingRequestDto,
    ): Result<Unit>

    /**
     * Both start variants return StartTrxResponseDto, so the result is handled the same way
     * whichever request version is used.
     */
    suspend fun startTransaction(
        startTransactionRequest: StartTransactionRequest
    ): Result<StartTrxResponseDto>

    suspend fun startV2Transaction(
        startTransactionRequest: StartV2TransactionRequest
    ): Result<StartTrxResponseDto>

    /**
     * The pollingHandler is a suspend function that receives a CheckTrxResponseDto and returns a
     * PollingStep, and the returned Result also carries a CheckTrxResponseDto.
     */
    suspend fun checkTransaction(
        checkTransactionRequest: CheckTransactionRequest,
        pollingHandler: suspend (response: CheckTrxResponseDto) -> PollingStep,
    ): Result<CheckTrxResponseDto>

    /**
     * Same handler contract as checkTransaction, but with the v2 request type.
     */
    suspend fun checkV2Transaction(
        checkTransactionRequest: CheckV2TransactionRequest,
        pollingHandler: suspend (response: CheckTrxResponseDto) -> PollingStep,
    ): Result<CheckTrxResponseDto>


    /**
     * Sends the payment data chosen for a started transaction; only success or failure comes back.
     */
    suspend fun updateTransactionPaymentMethod(request: UpdateTransactionPaymentMethodRequest): Result<Unit>

    /**
     * Takes the sync request DTO and returns the resulting UserCardDto.
     */
    suspend fun syncCard(requestData: SyncUserCardRequestDto): Result<UserCardDto>

    /**
     * Takes no request, and the logos come back as a Map from String keys to BankLogoDto.
     */
    suspend fun getBankLogos(): Result<Map<String, BankLogoDto>>

    /**
     * Result<Unit>: success or failure of the validation is the whole answer.
     */
    suspend fun validatePaymentSheet(request: ValidatePaymentSheetRequest): Result<Unit>

    suspend fun checkout(request: CheckoutRequest): Result<CheckoutResponseDto>

    /**
     * Takes and returns split DTOs directly, not through a request class.
     */
    suspend fun getSplitPlans(request: SplitPlansRequestDto): Result<SplitPlansResponseDto>

    suspend fun getPublicData(request: GetPublicDataRequest): Result<PublicDataResponseDto>

    /**
     * Merchant data for split uses a request class and GetSplitMerchantDataResponseDto.
     */
    suspend fun getSplitMerchantData(
        request: GetSplitMerchantDataRequest,
    ): Result<GetSplitMerchantDataResponseDto>

    /**
     * All four code-challenge calls, for prepayment and for split, return
     * TfaCodeChallengeResponseDto. Only the request type tells whether a code is checked or
     * resent, and for which flow.
     */
    suspend fun checkPrepaymentTfaCode(
        request: PrepaymentCheckTfaCodeRequest
    ): Result<TfaCodeChallengeResponseDto>

    suspend fun resendPrepaymentTfaCode(
        request: PrepaymentResendTfaCodeRequest
    ): Result<TfaCodeChallengeResponseDto>

    suspend fun checkSplitTfaCode(
        request: SplitCheckTfaCodeRequest,
    ): Result<TfaCodeChallengeResponseDto>

    suspend fun resendSplitTfaCode(request: SplitResendTfaCodeRequest): Result<TfaCodeChallengeResponseDto>

    /**
     * Creates a redirect id from the request and returns it in CreateRedirectIdResponseDto.
     */
    suspend fun createRedirectId(request: CreateRedirectIdRequest): Result<CreateRedirectIdResponseDto>

    /**
     * Reads meta info about a payment URL through a request class.
     */
    suspend fun getPaymentUrlMetaInfo(request: GetPaymentUrlMetaInfoRequest): Result<PaymentUrlMetaInfoResponseDto>
}
