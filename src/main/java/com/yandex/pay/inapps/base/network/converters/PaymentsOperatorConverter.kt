/*
 * Copies the payments operator's phones between the domain model and its DTO in both directions. A
 * null input gives null in either direction, so an absent operator is never turned into an empty
 * object.
 */
package com.yandex.pay.inapps.base.network.converters

import com.yandex.pay.inapps.base.core.models.renderdetails.PaymentsOperator
import com.yandex.pay.inapps.core.mvi.usecases.converter.Converter
import com.yandex.pay.inapps.core.network.models.PaymentsOperatorDto
import javax.inject.Inject

internal class PaymentsOperatorConverter @Inject constructor() : Converter<PaymentsOperator?, PaymentsOperatorDto?> {
    override fun reverse(from: PaymentsOperatorDto?) = from?.let {
        PaymentsOperator(phones = it.phones)
    }

    override fun convert(from: PaymentsOperator?) = from?.let {
        PaymentsOperatorDto(it.phones)
    }
}
