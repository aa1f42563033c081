/*
 * Fetches an order by its payment URL and maps the backend answer into OrderByUrlDetails. Data
 * moves one way through the three overrides: params become a request DTO, that DTO is sent through
 * YPayApi, and the response DTO is rebuilt into domain models with the injected converters. Apart
 * from the API client and converters, the class holds no state of its own; the dispatchers are
 * only handed to the BackendUseCase base.
 */
package com.yandex.pay.inapps.base.network.usecases.order

import com.yandex.pay.inapps.base.api.OrderId
import com.yandex.pay.inapps.base.core.models.discounts.Discounts
import com.yandex.pay.inapps.base.core.models.order.DiscountSlug
import com.yandex.pay.inapps.base.core.models.order.OrderByUrlDetails
import com.yandex.pay.inapps.base.core.models.order.OrderByUrlParams
import com.yandex.pay.inapps.base.network.converters.CartConverter
import com.yandex.pay.inapps.base.network.converters.CurrencyCodeConverter
import com.yandex.pay.inapps.base.network.converters.MetadataConverter
import com.yandex.pay.inapps.base.network.converters.OrderRequiredFieldsConverter
import com.yandex.pay.inapps.core.mvi.usecases.BackendUseCase
import com.yandex.pay.inapps.core.network.api.pay.YPayApi
import com.yandex.pay.inapps.core.network.models.GetOrderByUrlQueryParamsDto
import com.yandex.pay.inapps.core.network.models.GetOrderByUrlRequestDto
import com.yandex.pay.inapps.core.network.models.GetOrderByUrlResponseDto
import com.yandex.pay.inapps.core.network.models.paymentsheet.PaymentMethodType
import com.yandex.pay.inapps.core.network.request.transaction.GetOrderByUrlRequest
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers

import javax.inject.Inject

internal class BackendGetOrderByUrlUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val api: YPayApi,
    private val cartConverter: CartConverter,
    private val metadataConverter: MetadataConverter,
    private val orderRequiredFieldsConverter: OrderRequiredFieldsConverter,
    private val currencyCodeConverter: CurrencyCodeConverter,
) : BackendUseCase<
    OrderByUrlParams,
    GetOrderByUrlRequestDto,
    GetOrderByUrlResponseDto,
    OrderByUrlDetails
    >(dispatchers) {

    // Only the OAuth token and the payment URL are read from params, and the URL is sent as a
    // query parameter.
    override fun transformRequest(params: OrderByUrlParams): GetOrderByUrlRequestDto {
        return GetOrderByUrlRequestDto(
            oAuthToken = params.oAuthToken,
            queryParams = GetOrderByUrlQueryParamsDto(
                paymentUrl = params.paymentUrl
            ),
        )
    }

    // The API's Result is returned as is, so a failed call reaches the caller as a failed Result
    // from this method.
    override suspend fun performRequest(request: GetOrderByUrlRequestDto): Result<GetOrderByUrlResponseDto> {
        return api.getOrderByUrl(GetOrderByUrlRequest(request))
    }

    override fun transformResponse(response: GetOrderByUrlResponseDto): OrderByUrlDetails {
        // Inside with, bare names such as orderId, currencyCode and cart read the order DTO. In
        // each line, the right side still sees the DTO field, because the local val it shadows is
        // not yet declared.
        return with(response.order) {
            val orderId = OrderId(orderId)
            val paymentMethod = response.order.paymentMethod
            val currency = currencyCodeConverter.reverse(currencyCode)
            val cart = cartConverter.reverse(cart)
            // Metadata is converted only when the DTO has it. Otherwise it stays null.
            val metadata = metadata?.let(metadataConverter::convert)
            val requiredFields = orderRequiredFieldsConverter.convert(requiredFields)
            // Unknown payment method names are skipped
            val availablePaymentMethods = response.order.paymentMethodRules.availablePaymentMethods
                .mapNotNull {
                    // Matching is exact and case-sensitive, and toSet drops repeats. For example,
                    // ["CARD", "SBP", "CARD", "card"] gives {CARD, SBP}.
                    when (it) {
                        "SBP" -> PaymentMethodType.SBP
                        "CARD" -> PaymentMethodType.CARD
                        "SPLIT" -> PaymentMethodType.SPLIT
                        else -> null
                    }
                }
                .toSet()
            // A missing discounts block gives null, and a missing split discount gives a null
            // splitDiscount inside otherwise present discounts.
            val discounts = discounts?.let { discountsDto ->
                Discounts(
                    maxDiscountRate = Discounts.MaxDiscountRate(
                        value = discountsDto.maxDiscountRate
                    ),
                    discountMethods = Discounts.DiscountMethods(
                        splitDiscount = discountsDto.discountsMethods.splitDiscount?.let { splitDiscountDto ->
                            Discounts.DiscountMethod(
                                slug = DiscountSlug(
                                    value = splitDiscountDto.discountSlug.value
                                ),
                                rate = splitDiscountDto.discountRate,
                                cartItem = Discounts.DiscountCartItem(
                                    amount = Discounts.DiscountAmount(
                                        raw = splitDiscountDto.discountCart.amount
                                    ),
                                    description = splitDiscountDto.discountCart.description
                                )
                            )
                        }
                    )
                )
            }

            // This is null when the features block is absent.
            val publicConstructor = features?.publicConstructor

            // Arguments are positional, so their order must match the OrderByUrlDetails
            // constructor. Swapping two arguments of the same type would still compile but put the
            // values in the wrong fields.
            OrderByUrlDetails(
                orderId,
                paymentMethod,
                checkoutOrderId,
                currency,
                cart,
                metadata,
                requiredFields,
                availablePaymentMethods,
                discounts,
                isPrepayment,
                publicConstructor
            )
        }
    }
}
