/*
 * Maps a FinancialAmount to and from a cart-total DTO, carrying only the amount.
 */
package com.yandex.pay.inapps.base.network.converters

import com.yandex.pay.inapps.core.finances.FinancialAmount
import com.yandex.pay.inapps.core.mvi.usecases.converter.Converter
import com.yandex.pay.inapps.core.network.models.CartTotalDto
import javax.inject.Inject

internal class CartTotalConverter @Inject constructor() :
    Converter<FinancialAmount, CartTotalDto> {

    override fun convert(from: FinancialAmount): CartTotalDto {
        return CartTotalDto(
            amount = from,
            label = null,
        )
    }

    /**
     * Any label on the incoming DTO is dropped, so convert(reverse(dto)) comes back with a null
     * label.
     */
    override fun reverse(from: CartTotalDto): FinancialAmount {
        return from.amount
    }
}
