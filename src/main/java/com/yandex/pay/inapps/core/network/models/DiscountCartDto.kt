/*
 * Holds one discount decoded from or encoded to JSON under keys discount_id, amount and
 * description; none has a default, so all three keys are required.
 */
package com.yandex.pay.inapps.core.network.models

import com.yandex.pay.inapps.core.finances.FinancialAmount
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class DiscountCartDto(
    @SerialName("discount_id")
    val discountId: String,
    @SerialName("amount")
    val amount: FinancialAmount,
    @SerialName("description")
    val description: String,
)
