/*
 * Copies a supplier's INN, name and phones between the domain Supplier and SupplierDto, field for
 * field. Both directions return null for null input.
 */
package com.yandex.pay.inapps.base.network.converters

import com.yandex.pay.inapps.base.core.models.renderdetails.Supplier
import com.yandex.pay.inapps.core.mvi.usecases.converter.Converter
import com.yandex.pay.inapps.core.network.models.SupplierDto
import javax.inject.Inject

internal class SupplierConverter @Inject constructor() : Converter<Supplier?, SupplierDto?> {
    override fun convert(from: Supplier?) = from?.run {
        SupplierDto(
            inn = inn,
            name = name,
            phones = phones,
        )
    }

    override fun reverse(from: SupplierDto?) = from?.run {
        Supplier(
            name = name,
            inn = inn,
            phones = phones,
        )
    }
}
