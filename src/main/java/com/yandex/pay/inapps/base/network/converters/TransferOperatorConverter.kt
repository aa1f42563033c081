/*
 * Copies a transfer operator's INN, name, address and phones between the domain TransferOperator
 * and TransferOperatorDto, field for field, with no reshaping.
 */
package com.yandex.pay.inapps.base.network.converters

import com.yandex.pay.inapps.base.core.models.renderdetails.TransferOperator
import com.yandex.pay.inapps.core.mvi.usecases.converter.Converter
import com.yandex.pay.inapps.core.network.models.TransferOperatorDto
import javax.inject.Inject

internal class TransferOperatorConverter @Inject constructor() : Converter<TransferOperator?, TransferOperatorDto?> {
    /**
     * Null in gives null out, here and in reverse, so an absent operator is never turned into an
     * empty object.
     */
    override fun convert(from: TransferOperator?) = from?.run {
        TransferOperatorDto(
            inn = inn,
            name = name,
            address = address,
            phones = phones,
        )
    }

    override fun reverse(from: TransferOperatorDto?) = from?.run {
        TransferOperator(
            inn = inn,
            name = name,
            address = address,
            phones = phones,
        )
    }
}
