/*
 * Uses the same JSON keys as DiscountCartDto, but discount_id maps to a property named id;
 * decoding fails if any key is missing.
 */
package com.yandex.pay.inapps.core.network.models

import com.yandex.pay.inapps.core.finances.FinancialAmount
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class DiscountDto(
    @SerialName("discount_id") val id: String,
    @SerialName("amount") val amount: FinancialAmount,
    @SerialName("description") val description: String,
)
