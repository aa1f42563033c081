/*
 * Copies discount lists field by field (id, amount, description) between domain and DTO form.
 */
package com.yandex.pay.inapps.base.network.converters

import com.yandex.pay.inapps.base.core.models.renderdetails.Discount
import com.yandex.pay.inapps.core.mvi.usecases.converter.Converter
import com.yandex.pay.inapps.core.network.models.DiscountDto
import javax.inject.Inject

internal class DiscountsConverter @Inject constructor() :
    Converter<List<Discount>?, List<DiscountDto>?> {

    override fun convert(from: List<Discount>?): List<DiscountDto>? {
        // A null list maps to null rather than to an empty list, which keeps absent and empty
        // apart. Element order is kept.
        return from?.map {
            DiscountDto(it.id, it.amount, it.description)
        }
    }

    override fun reverse(from: List<DiscountDto>?): List<Discount>? {
        return from?.map {
            Discount(it.id, it.amount, it.description)
        }
    }
}
