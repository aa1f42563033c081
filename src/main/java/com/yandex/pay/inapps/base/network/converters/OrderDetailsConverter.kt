/*
 * Maps an order-details network DTO into the RenderDetails model by handing each field to an
 * injected converter. Currency code and cart use those converters' reverse direction, while
 * required fields use convert.
 */
package com.yandex.pay.inapps.base.network.converters

import com.yandex.pay.inapps.base.core.models.renderdetails.RenderDetails
import com.yandex.pay.inapps.core.mvi.usecases.converter.OneWayConverter
import com.yandex.pay.inapps.core.network.models.OrderDetailsDto
import javax.inject.Inject

/**
 * Each injected converter is called once per DTO; no call is guarded, so an exception from any of
 * them propagates out of convert.
 */
internal class OrderDetailsConverter @Inject constructor(
    private val cartConverter: CartConverter,
    private val orderRequiredFieldsConverter: OrderRequiredFieldsConverter,
    private val currencyCodeConverter: CurrencyCodeConverter,
) : OneWayConverter<OrderDetailsDto, RenderDetails> {

    /**
     * The encrypted token is passed through unchanged.
     * Required fields are the only part mapped in the convert direction.
     */
    override fun convert(from: OrderDetailsDto): RenderDetails = RenderDetails(
        currencyCode = currencyCodeConverter.reverse(from.currencyCode),
        cart = cartConverter.reverse(from.cart),
        requiredFields = orderRequiredFieldsConverter.convert(from.requiredFields),
        encryptedToken = from.encryptedToken,
    )
}
