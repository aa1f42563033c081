/*
 * Fetches the cashback offer for a payment token. It builds a CashbackRequestDto from
 * TokenCashbackParams, whose payment sheet comes from the injected converters, then sends it
 * through YPayApi.getCashback and maps the response to a Cashback model. The three overrides chain
 * by type: the request that transformRequest builds is what performRequest takes, and the value
 * inside its Result is what transformResponse converts.
 */
package com.yandex.pay.inapps.base.network.usecases.cashback

import com.yandex.pay.inapps.base.core.models.cards.extractCardId
import com.yandex.pay.inapps.base.core.models.cashback.Cashback
import com.yandex.pay.inapps.base.core.models.paytoken.TokenCashbackParams
import com.yandex.pay.inapps.base.network.converters.CashbackResponseConverter
import com.yandex.pay.inapps.base.network.converters.CountryCodeConverter
import com.yandex.pay.inapps.base.network.converters.CurrencyCodeConverter
import com.yandex.pay.inapps.base.network.converters.MerchantDataConverter
import com.yandex.pay.inapps.base.network.converters.paytoken.PaymentMethodConverter
import com.yandex.pay.inapps.base.network.converters.paytoken.PaymentSheetOrderConverter
import com.yandex.pay.inapps.core.mvi.usecases.BackendUseCase
import com.yandex.pay.inapps.core.network.api.pay.YPayApi
import com.yandex.pay.inapps.core.network.models.cashback.v1.CashbackRequestDto
import com.yandex.pay.inapps.core.network.models.cashback.v1.CashbackResponseDto
import com.yandex.pay.inapps.core.network.models.paytoken.PaymentSheetDto
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers
import javax.inject.Inject
import kotlin.Result

/**
 * The type arguments fix the chain TokenCashbackParams, then CashbackRequestDto, then
 * CashbackResponseDto, then Cashback. The dispatchers are passed straight to BackendUseCase and
 * are not kept as a field here.
 */
internal class BackendGetTokenCashbackUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val api: YPayApi,
    private val merchantDataConverter: MerchantDataConverter,
    private val paymentSheetOrderConverter: PaymentSheetOrderConverter,
    private val cashbackResponseConverter: CashbackResponseConverter,
    private val paymentMethodConverter: PaymentMethodConverter,
    private val currencyCodeConverter: CurrencyCodeConverter,
    private val countryCodeConverter: CountryCodeConverter,
) : BackendUseCase<TokenCashbackParams, CashbackRequestDto, CashbackResponseDto, Cashback>(
    dispatchers = dispatchers,
) {

    override fun transformRequest(params: TokenCashbackParams): CashbackRequestDto {
        // Every sheet field comes from params.tokenData except merchant, which is taken from
        // params.merchantData. Each payment method is converted one by one, so an empty list gives
        // an empty paymentMethods list. The version is the companion constant, not a parameter.
        val paymentSheetDto = PaymentSheetDto(
            version = PAYMENT_SHEET_VERSION,
            countryCode = countryCodeConverter.convert(params.tokenData.countryCode),
            currencyCode = currencyCodeConverter.convert(params.tokenData.currencyCode),
            merchant = merchantDataConverter.convert(params.merchantData),
            order = paymentSheetOrderConverter.convert(params.tokenData.order),
            paymentMethods = params.tokenData.paymentMethods.map(paymentMethodConverter::convert),
        )
        // cardId and showYaBank follow from the same extractCardId call: no card id means a null
        // id and showYaBank false. usage is always true.
        return CashbackRequestDto(
            sheet = paymentSheetDto,
            cardId = params.paymentMethod?.extractCardId(),
            showYaBank = params.paymentMethod?.extractCardId() != null,
            usage = true,
        )
    }

    /**
     * Returns the Result of api.getCashback as it is, with no retry and no mapping of a failure in
     * this class.
     */
    override suspend fun performRequest(request: CashbackRequestDto): Result<CashbackResponseDto> {
        return api.getCashback(request)
    }

    /**
     * All field mapping from the response DTO to Cashback is done by CashbackResponseConverter.
     */
    override fun transformResponse(response: CashbackResponseDto): Cashback {
        return cashbackResponseConverter.convert(response)
    }

    private companion object {
        /**
         * Sheet version sent in every request built by this class; it is fixed at 2 and marked
         * deprecated.
         */
        @Deprecated("This is a deprecated field")
        private const val PAYMENT_SHEET_VERSION = 2
    }
}
