/*
 * Maps receipt data between the domain Receipt and ReceiptDto in both directions. Scalar fields
 * are copied as they are. Supplier, agent and mark quantity go through their own injected
 * converters: convert uses their convert, and reverse uses their reverse.
 */
package com.yandex.pay.inapps.base.network.converters

import com.yandex.pay.inapps.base.core.models.renderdetails.Receipt
import com.yandex.pay.inapps.core.mvi.usecases.converter.Converter
import com.yandex.pay.inapps.core.network.models.ReceiptDto
import javax.inject.Inject

internal class ReceiptConverter @Inject constructor(
    private val supplierConverter: SupplierConverter,
    private val agentConverter: AgentConverter,
    private val markQuantityConverter: MarkQuantityConverter,
) : Converter<Receipt?, ReceiptDto?> {
    /**
     * A null receipt returns null without calling any nested converter. Otherwise run makes the
     * receipt the receiver, so the bare names read from's fields.
     */
    override fun convert(from: Receipt?) = from?.run {
        ReceiptDto(
            title = title,
            tax = tax,
            measure = measure,
            paymentMethodType = paymentMethodType,
            paymentSubjectType = paymentSubjectType,
            supplier = supplierConverter.convert(supplier),
            agent = agentConverter.convert(agent),
            productCode = productCode,
            excise = excise,
            markQuantity = markQuantityConverter.convert(markQuantity),
        )
    }

    /**
     * Also null for null input. Named arguments make the field order here independent of the
     * constructor's order.
     */
    override fun reverse(from: ReceiptDto?) = from?.run {
        Receipt(
            tax = tax,
            supplier = supplierConverter.reverse(supplier),
            title = title,
            paymentMethodType = paymentMethodType,
            agent = agentConverter.reverse(agent),
            productCode = productCode,
            paymentSubjectType = paymentSubjectType,
            measure = measure,
            excise = excise,
            markQuantity = markQuantityConverter.reverse(markQuantity),
        )
    }
}
