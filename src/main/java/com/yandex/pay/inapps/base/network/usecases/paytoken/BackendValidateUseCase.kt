/*
 * Sends a payment sheet to the backend for validation and produces no result value. The three
 * BackendUseCase steps chain ValidatePaymentSheetParams into a ValidatePaymentSheetRequest, send
 * it through YPayApi.validatePaymentSheet, and map its Unit response to Unit. The sheet uses the
 * same converters and field layout as the checkout use case, but it carries no card, billing
 * contact or return path.
 */
package com.yandex.pay.inapps.base.network.usecases.paytoken

import com.yandex.pay.inapps.base.core.models.paytoken.ValidatePaymentSheetParams
import com.yandex.pay.inapps.base.network.converters.CountryCodeConverter
import com.yandex.pay.inapps.base.network.converters.CurrencyCodeConverter
import com.yandex.pay.inapps.base.network.converters.MerchantDataConverter
import com.yandex.pay.inapps.base.network.converters.paytoken.PaymentMethodConverter
import com.yandex.pay.inapps.base.network.converters.paytoken.PaymentSheetOrderConverter
import com.yandex.pay.inapps.core.mvi.usecases.BackendUseCase
import com.yandex.pay.inapps.core.network.api.pay.YPayApi
import com.yandex.pay.inapps.core.network.models.paytoken.PaymentSheetDto
import com.yandex.pay.inapps.core.network.models.paytoken.ValidatePaymentSheetDto
import com.yandex.pay.inapps.core.network.request.paytoken.ValidatePaymentSheetRequest
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers
import javax.inject.Inject

internal class BackendValidateUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val api: YPayApi,
    private val merchantDataConverter: MerchantDataConverter,
    private val paymentSheetOrderConverter: PaymentSheetOrderConverter,
    private val paymentMethodConverter: PaymentMethodConverter,
    private val countryCodeConverter: CountryCodeConverter,
    private val currencyCodeConverter: CurrencyCodeConverter
) : BackendUseCase<ValidatePaymentSheetParams, ValidatePaymentSheetRequest, Unit, Unit>(dispatchers) {

    /**
     * Country, currency, merchant data and order each pass through their own converter. Payment
     * methods are converted one by one in list order, and an empty list stays empty.
     */
    override fun transformRequest(params: ValidatePaymentSheetParams): ValidatePaymentSheetRequest {
        val paymentSheet = PaymentSheetDto(
            countryCode = countryCodeConverter.convert(params.tokenData.countryCode),
            currencyCode = currencyCodeConverter.convert(params.tokenData.currencyCode),
            merchant = merchantDataConverter.convert(params.merchantData),
            order = paymentSheetOrderConverter.convert(params.tokenData.order),
            paymentMethods = params.tokenData.paymentMethods.map(paymentMethodConverter::convert),
            version = PAYMENT_SHEET_VERSION
        )

        // Unlike the checkout request, merchantOrigin is passed on exactly as the params object
        // holds it and is not unwrapped through a value property.
        val validatePaymentSheetDto = ValidatePaymentSheetDto(
            merchantOrigin = params.merchantOrigin,
            sheet = paymentSheet
        )

        return ValidatePaymentSheetRequest(validatePaymentSheetDto)
    }

    override suspend fun performRequest(request: ValidatePaymentSheetRequest) =
        api.validatePaymentSheet(request)

    /**
     * The endpoint returns Unit, so there is nothing to map and the use case's result is Unit as
     * well.
     */
    override fun transformResponse(response: Unit) {
    }

    private companion object {
        /**
         * Sent as the sheet version with every validation request, matching the value used by
         * checkout.
         */
        @Deprecated("Only current version is supported")
        const val PAYMENT_SHEET_VERSION = 2
    }
}
