/*
 * Builds a backend checkout call from checkout parameters and maps the reply into a payment token
 * result. The three BackendUseCase steps chain by type: transformRequest turns CheckoutParams into
 * a CheckoutRequest, performRequest sends it through YPayApi to get a CheckoutResponseDto, and
 * transformResponse turns that DTO into a TokenCheckoutResult. The injected converters are the
 * only shared state. PaymentMethodConverter works both ways, encoding methods for the request and
 * decoding the response.
 */
package com.yandex.pay.inapps.base.network.usecases.paytoken

import com.yandex.pay.inapps.base.api.token.PaymentToken
import com.yandex.pay.inapps.base.core.models.paytoken.CheckoutParams
import com.yandex.pay.inapps.base.core.models.paytoken.TokenCheckoutResult
import com.yandex.pay.inapps.base.network.converters.CountryCodeConverter
import com.yandex.pay.inapps.base.network.converters.CurrencyCodeConverter
import com.yandex.pay.inapps.base.network.converters.MerchantDataConverter
import com.yandex.pay.inapps.base.network.converters.UserContactConverter
import com.yandex.pay.inapps.base.network.converters.paytoken.PaymentMethodConverter
import com.yandex.pay.inapps.base.network.converters.paytoken.PaymentSheetOrderConverter
import com.yandex.pay.inapps.core.mvi.usecases.BackendUseCase
import com.yandex.pay.inapps.core.network.api.pay.YPayApi
import com.yandex.pay.inapps.core.network.models.CheckoutResponseDto
import com.yandex.pay.inapps.core.network.models.paytoken.CheckoutDto
import com.yandex.pay.inapps.core.network.models.paytoken.PaymentSheetDto
import com.yandex.pay.inapps.core.network.request.paytoken.CheckoutRequest
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers
import javax.inject.Inject

internal class BackendCheckoutUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val api: YPayApi,
    private val merchantDataConverter: MerchantDataConverter,
    private val paymentSheetOrderConverter: PaymentSheetOrderConverter,
    private val paymentMethodConverter: PaymentMethodConverter,
    private val contactConverter: UserContactConverter,
    private val countryCodeConverter: CountryCodeConverter,
    private val currencyCodeConverter: CurrencyCodeConverter
) : BackendUseCase<CheckoutParams, CheckoutRequest, CheckoutResponseDto, TokenCheckoutResult>(dispatchers) {

    override fun transformRequest(params: CheckoutParams): CheckoutRequest {
        // Builds the payment sheet from tokenData and merchantData. A null merchantOrigin is sent
        // as null, and a null billingContact is sent as null without calling the contact
        // converter. Payment methods are converted one by one in list order, so an empty list
        // stays empty.
        val checkout = CheckoutDto(
            cardId = params.cardId,
            merchantOrigin = params.merchantOrigin?.value,
            sheet = PaymentSheetDto(
                countryCode = countryCodeConverter.convert(params.tokenData.countryCode),
                currencyCode = currencyCodeConverter.convert(params.tokenData.currencyCode),
                merchant = merchantDataConverter.convert(params.merchantData),
                order = paymentSheetOrderConverter.convert(params.tokenData.order),
                paymentMethods = params.tokenData.paymentMethods.map(paymentMethodConverter::convert),
                version = PAYMENT_SHEET_VERSION
            ),
            billingContact = params.billingContact?.let(contactConverter::convert),
            challengeReturnPath = ""
        )
        return CheckoutRequest(checkout)
    }

    override suspend fun performRequest(request: CheckoutRequest) =
        api.checkout(request)

    /**
     * Wraps the raw token string in PaymentToken and copies the last four digits unchanged. Method
     * type and card network are decoded by the same converter instance that encoded the methods
     * for the request.
     */
    override fun transformResponse(response: CheckoutResponseDto): TokenCheckoutResult =
        TokenCheckoutResult(
            paymentToken = PaymentToken(response.paymentToken),
            paymentMethodType = paymentMethodConverter.reverseMapMethodType(response.paymentMethodInfo.paymentMethodType),
            lastFourDigits = response.paymentMethodInfo.lastFourDigits,
            cardNetwork = paymentMethodConverter.reverseMapCardNetwork(response.paymentMethodInfo.cardNetworkDto)
        )

    private companion object {
        // Sent as the sheet version on every checkout request, so changing it changes the version
        // the backend receives.
        @Deprecated("Only current version is supported")
        const val PAYMENT_SHEET_VERSION = 2
    }
}
