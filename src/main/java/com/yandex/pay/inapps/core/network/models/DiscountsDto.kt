/*
 * Discount payload decoded with kotlinx.serialization, pairing a maximum rate kept as unparsed
 * text with discounts grouped by payment method type.
 */
package com.yandex.pay.inapps.core.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class DiscountsDto(
    @SerialName("max_discount_rate")
    val maxDiscountRate: String,
    @SerialName("by_payment_method_type")
    val discountsMethods: DiscountMethodsDto,
)
