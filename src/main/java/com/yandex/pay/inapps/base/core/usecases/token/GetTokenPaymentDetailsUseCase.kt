/*
 * Builds the payment details for a token checkout from the merchant and token data plus an
 * optional default card. The steps run in a fixed order: validate the payment sheet, store which
 * billing fields are required, fetch cashback, then wrap the result as a success and push it into
 * the cart info repository. Any throwable from these steps is reported to metrica and returned as
 * an error response instead of being rethrown.
 */
package com.yandex.pay.inapps.base.core.usecases.token

import com.yandex.pay.inapps.base.api.MerchantData
import com.yandex.pay.inapps.base.api.token.TokenData
import com.yandex.pay.inapps.base.core.models.cards.UserCard
import com.yandex.pay.inapps.base.core.models.cards.UserPaymentMethod
import com.yandex.pay.inapps.base.core.models.cashback.CashbackBatch
import com.yandex.pay.inapps.base.core.models.contacts.Field
import com.yandex.pay.inapps.base.core.models.paytoken.TokenCashbackParams
import com.yandex.pay.inapps.base.core.models.paytoken.TokenDetails
import com.yandex.pay.inapps.base.core.models.paytoken.TokenDetailsResponse
import com.yandex.pay.inapps.base.core.models.paytoken.ValidatePaymentSheetParams
import com.yandex.pay.inapps.base.core.models.renderdetails.RequiredFields
import com.yandex.pay.inapps.base.core.repositories.order.RequiredFieldsRepository
import com.yandex.pay.inapps.base.core.usecases.network.paytoken.ValidatePaymentSheetUseCase
import com.yandex.pay.inapps.base.metrica.events.EventBillingContact
import com.yandex.pay.inapps.base.presentation.features.cart.api.repository.CartInfoRepository
import com.yandex.pay.inapps.base.presentation.features.cart.realization.token.converters.toCartInfo
import com.yandex.pay.inapps.core.mvi.usecases.UseCase
import com.yandex.pay.inapps.core.network.metrica.Metrica
import com.yandex.pay.inapps.core.network.models.session.MerchantOrigin
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers
import javax.inject.Inject

/**
 * Runs its work on the io dispatcher; merchantOrigin is optional, and only its value is forwarded
 * to validation.
 */
internal class GetTokenPaymentDetailsUseCase @Inject constructor(
    coroutineDispatchers: CoroutineDispatchers,
    private val metrica: Metrica,
    private val merchantData: MerchantData,
    private val merchantOrigin: MerchantOrigin?,
    private val tokenData: TokenData,
    private val requiredFieldsRepository: RequiredFieldsRepository,
    private val validatePaymentSheetUseCase: ValidatePaymentSheetUseCase,
    private val getCashbackBatchUseCase: GetTokenCashbackBatchUseCase,
    private val cartInfoRepository: CartInfoRepository,
) : UseCase<UserCard?, TokenDetailsResponse>(coroutineDispatchers.io) {

    /**
     * A null card is passed unchanged both to the cashback request and to TokenDetails.
     */
    override suspend fun run(params: UserCard?): TokenDetailsResponse = try {
        // getOrThrow turns a failed validation into an exception, so the catch block is reached
        // and none of the later steps run.
        ValidatePaymentSheetParams(
            merchantOrigin = merchantOrigin?.value,
            merchantData = merchantData,
            tokenData = tokenData,
        ).let { validatePaymentSheetUseCase.execute(it) }.getOrThrow()

        // This updates the repository before cashback is fetched, so a later cashback failure
        // still leaves the billing fields stored while the response is an error.
        reduceRequiredFields(tokenData)

        // The cart info repository is updated only once the success response exists.
        getCashbackOrNull(defaultCard = params, merchantData = merchantData, tokenData = tokenData)
            .let { cashbackBatch ->
                TokenDetails(tokenData = tokenData, defaultCard = params, cashback = cashbackBatch, merchantData = merchantData)
            }.let<TokenDetails, TokenDetailsResponse.Success>(TokenDetailsResponse::Success)
            .also { response -> cartInfoRepository.reduce { response.toCartInfo() } }
    } catch (exception: Throwable) {
        metrica.reportException(throwable = exception, details = "Get token payment details failed!")
        TokenDetailsResponse.Error(throwable = exception)
    }

    // The returned cashback keeps the Plus info as fetched.
    private suspend fun getCashbackOrNull(
        defaultCard: UserPaymentMethod?,
        merchantData: MerchantData,
        tokenData: TokenData,
    ): CashbackBatch? = TokenCashbackParams(
        paymentMethod = defaultCard,
        merchantData = merchantData,
        tokenData = tokenData,
    ).let { params ->
        getCashbackBatchUseCase.execute(params)
    }

    /**
     * A missing requiredFields, billingContact or email flag counts as false. For example, email =
     * true gives [EMAIL], and anything else gives an empty list.
     */
    private fun reduceRequiredFields(tokenData: TokenData) {
        val requiredFields = tokenData.requiredFields

        val isNeedEmail = requiredFields?.billingContact?.email ?: false
        val billingFields = if (isNeedEmail) listOf(Field.EMAIL) else emptyList()

        // This RequiredFields object only feeds analytics; the repository keeps its other state
        // and only its billingFields are replaced.
        RequiredFields(billingFields).also(::analyzeRequiredFields)

        requiredFieldsRepository.reduce { it.copy(billingFields = billingFields) }
    }

    private fun analyzeRequiredFields(requiredFields: RequiredFields) {
        // No event is sent for an empty list; because the caller only ever adds EMAIL,
        // phoneRequested is false here.
        requiredFields.billingFields.takeIf {
            it.isNotEmpty()
        }?.let {
            EventBillingContact.FieldsRequested(
                phoneRequested = Field.PHONE in it,
                emailRequested = Field.EMAIL in it,
            ).also { metrica.send(it) }
        }
    }
}
