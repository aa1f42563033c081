/*
 * Maps merchant data between the API model, whose fields are wrapper types, and the flat network
 * DTO. Convert unwraps each value and reverse wraps it again.
 */
package com.yandex.pay.inapps.base.network.converters

import com.yandex.pay.inapps.base.api.MerchantData
import com.yandex.pay.inapps.base.api.MerchantId
import com.yandex.pay.inapps.base.api.MerchantName
import com.yandex.pay.inapps.base.api.MerchantUrl
import com.yandex.pay.inapps.core.mvi.usecases.converter.Converter
import com.yandex.pay.inapps.core.network.models.MerchantDataDto
import javax.inject.Inject

internal class MerchantDataConverter @Inject constructor() : Converter<MerchantData, MerchantDataDto> {

    override fun convert(from: MerchantData) = MerchantDataDto(
        id = from.id.value,
        name = from.name.value,
        url = from.url?.value,
    )

    override fun reverse(from: MerchantDataDto) = MerchantData(
        id = MerchantId(from.id),
        name = MerchantName(from.name),
        url = from.url?.let(::MerchantUrl),
    )
}
