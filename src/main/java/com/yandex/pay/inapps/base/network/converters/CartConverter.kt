/*
 * Converts a cart between domain and network form in both directions, copying the cart and
 * external ids and delegating items, total, coupons, discounts and measurements to injected
 * converters. The two directions mirror each other except for the total, which the network form
 * may lack but the domain cart requires.
 */
package com.yandex.pay.inapps.base.network.converters

import com.yandex.pay.inapps.base.core.models.renderdetails.Cart
import com.yandex.pay.inapps.core.mvi.usecases.converter.Converter
import com.yandex.pay.inapps.core.network.models.CartDto
import javax.inject.Inject

internal class CartConverter @Inject constructor(
    private val cartItemsConverter: CartItemsConverter,
    private val cartTotalConverter: CartTotalConverter,
    private val measurementsConverter: MeasurementsConverter,
    private val couponsConverter: CouponsConverter,
    private val discountsConverter: DiscountsConverter
) : Converter<Cart, CartDto> {
    /**
     * requireNotNull makes reverse throw IllegalArgumentException when the DTO carries no total,
     * so a cart without a total cannot be read back into the domain model.
     */
    override fun reverse(
        from: CartDto
    ) = Cart(
        items = cartItemsConverter.reverse(from.items),
        total = requireNotNull(from.total).let(cartTotalConverter::reverse),
        cartId = from.cartId,
        externalId = from.externalId,
        coupons = couponsConverter.reverse(from.coupons),
        discounts = discountsConverter.reverse(from.discounts),
        measurements = measurementsConverter.reverse(from.measurements)
    )

    override fun convert(from: Cart): CartDto {
        return CartDto(
            items = cartItemsConverter.convert(from.items),
            total = cartTotalConverter.convert(from.total),
            cartId = from.cartId,
            externalId = from.externalId,
            coupons = couponsConverter.convert(from.coupons),
            discounts = discountsConverter.convert(from.discounts),
            measurements = measurementsConverter.convert(from.measurements)
        )
    }
}
