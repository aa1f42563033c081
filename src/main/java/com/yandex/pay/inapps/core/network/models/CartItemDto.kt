/*
 * Maps one cart line to and from JSON through kotlinx.serialization, binding each snake_case key
 * to a Kotlin property.
 */
package com.yandex.pay.inapps.core.network.models

import com.yandex.pay.inapps.core.finances.FinancialAmount
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When decoding, only product_id, quantity and total have to be present, because every other
 * property has a default and becomes null when its key is missing.
 */
@Serializable
internal data class CartItemDto(
    @SerialName("product_id") val productId: String,
    @SerialName("quantity") val quantity: CardItemQuantityDto,
    @SerialName("total") val total: FinancialAmount,
    @SerialName("type") val type: String? = null,
    @SerialName("title") val title: String? = null,
    @SerialName("subtotal") val subtotal: FinancialAmount? = null,
    @SerialName("discounted_unit_price") val discountedUnitPrice: String? = null,
    @SerialName("unit_price") val unitPrice: FinancialAmount? = null,
    @SerialName("measurements") val measurements: MeasurementsDto? = null,
    @SerialName("receipt") val receipt: ReceiptDto? = null,
)
