/*
 * Copies nullable measurements between domain and DTO form, in both directions.
 */
package com.yandex.pay.inapps.base.network.converters

import com.yandex.pay.inapps.base.core.models.renderdetails.Measurements
import com.yandex.pay.inapps.core.mvi.usecases.converter.Converter
import com.yandex.pay.inapps.core.network.models.MeasurementsDto
import javax.inject.Inject

internal class MeasurementsConverter @Inject constructor() :
    Converter<Measurements?, MeasurementsDto?> {

    override fun convert(from: Measurements?): MeasurementsDto? {
        // Fields are passed by position in the order length, height, width, weight, so both
        // constructors must keep that order. Null input yields null.
        return from?.run {
            MeasurementsDto(length, height, width, weight)
        }
    }

    override fun reverse(from: MeasurementsDto?): Measurements? {
        return from?.run {
            Measurements(length, height, width, weight)
        }
    }
}
