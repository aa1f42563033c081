/*
 * Maps country codes one-to-one between the API enum and its DTO enum, in both directions.
 */
package com.yandex.pay.inapps.base.network.converters

import com.yandex.pay.inapps.base.api.CountryCode
import com.yandex.pay.inapps.core.mvi.usecases.converter.Converter
import com.yandex.pay.inapps.core.network.models.api.CountryCodeDto
import javax.inject.Inject

internal class CountryCodeConverter @Inject constructor() :
    Converter<CountryCode, CountryCodeDto> {

    override fun reverse(from: CountryCodeDto): CountryCode {
        // The when has no else branch, so adding a constant to either enum without a matching
        // branch stops the build.
        return when (from) {
            CountryCodeDto.RU -> CountryCode.RU
            CountryCodeDto.US -> CountryCode.US
        }
    }

    override fun convert(from: CountryCode): CountryCodeDto {
        return when (from) {
            CountryCode.RU -> CountryCodeDto.RU
            CountryCode.US -> CountryCodeDto.US
        }
    }
}
