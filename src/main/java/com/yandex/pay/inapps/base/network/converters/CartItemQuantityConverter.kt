/*
 * Copies a cart item's quantity, meaning its count, available amount and label, between the domain
 * model and the CardItemQuantityDto network type unchanged in both directions, so a round trip
 * yields equal field values.
 */
package com.yandex.pay.inapps.base.network.converters

import com.yandex.pay.inapps.base.core.models.renderdetails.CartItemQuantity
import com.yandex.pay.inapps.core.mvi.usecases.converter.Converter
import com.yandex.pay.inapps.core.network.models.CardItemQuantityDto
import javax.inject.Inject

internal class CartItemQuantityConverter @Inject constructor() : Converter<CartItemQuantity, CardItemQuantityDto> {
    override fun reverse(from: CardItemQuantityDto): CartItemQuantity {
        return CartItemQuantity(
            count = from.count,
            available = from.available,
            label = from.label
        )
    }

    override fun convert(from: CartItemQuantity): CardItemQuantityDto {
        return CardItemQuantityDto(
            count = from.count,
            available = from.available,
            label = from.label
        )
    }
}
