/*
 * Converts whole lists of cart items between domain and network form, building one output item per
 * input item in the same order. Scalar fields such as ids, prices, totals, type and title are
 * copied as they are. Quantity, measurements and receipt go through their own injected converters
 * for each item.
 */
package com.yandex.pay.inapps.base.network.converters

import com.yandex.pay.inapps.base.core.models.renderdetails.CartItem
import com.yandex.pay.inapps.core.mvi.usecases.converter.Converter
import com.yandex.pay.inapps.core.network.models.CartItemDto
import javax.inject.Inject

internal class CartItemsConverter @Inject constructor(
    private val cartItemQuantityConverter: CartItemQuantityConverter,
    private val measurementsConverter: MeasurementsConverter,
    private val receiptConverter: ReceiptConverter
) : Converter<List<CartItem>, List<CartItemDto>> {
    /**
     * An empty list maps to an empty list, and an exception from any nested converter aborts the
     * whole list conversion rather than skipping that item.
     */
    override fun reverse(from: List<CartItemDto>): List<CartItem> {
        return from.map {
            CartItem(
                productId = it.productId,
                quantity = cartItemQuantityConverter.reverse(it.quantity),
                total = it.total,
                type = it.type,
                title = it.title,
                subtotal = it.subtotal,
                discountedUnitPrice = it.discountedUnitPrice,
                unitPrice = it.unitPrice,
                measurements = measurementsConverter.reverse(it.measurements),
                receipt = receiptConverter.reverse(it.receipt)
            )
        }
    }

    /**
     * Mirrors reverse field for field, so converting a list and reversing it keeps its length and
     * order.
     */
    override fun convert(from: List<CartItem>): List<CartItemDto> {
        return from.map {
            CartItemDto(
                productId = it.productId,
                quantity = cartItemQuantityConverter.convert(it.quantity),
                total = it.total,
                type = it.type,
                title = it.title,
                subtotal = it.subtotal,
                discountedUnitPrice = it.discountedUnitPrice,
                unitPrice = it.unitPrice,
                measurements = measurementsConverter.convert(it.measurements),
                receipt = receiptConverter.convert(it.receipt)
            )
        }
    }
}
