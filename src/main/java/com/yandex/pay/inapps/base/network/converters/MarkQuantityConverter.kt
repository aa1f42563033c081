/*
 * Copies a nullable numerator and denominator pair between domain and DTO form, in both
 * directions.
 */
package com.yandex.pay.inapps.base.network.converters

import com.yandex.pay.inapps.base.core.models.renderdetails.MarkQuantity
import com.yandex.pay.inapps.core.mvi.usecases.converter.Converter
import com.yandex.pay.inapps.core.network.models.MarkQuantityDto
import javax.inject.Inject

internal class MarkQuantityConverter @Inject constructor() :
    Converter<MarkQuantity?, MarkQuantityDto?> {

    override fun convert(from: MarkQuantity?): MarkQuantityDto? {
        // Null stays null. Numerator and denominator are copied unchecked, so 2/4 stays 2/4 and a
        // zero denominator passes through.
        return from?.let {
            MarkQuantityDto(from.numerator, from.denominator)
        }
    }

    override fun reverse(from: MarkQuantityDto?): MarkQuantity? {
        return from?.let {
            MarkQuantity(from.numerator, from.denominator)
        }
    }
}
