/*
 * Holds one payment of a split plan as deserialized from JSON, mapping the "amount", "datetime"
 * and "status" keys to fields.
 */
package com.yandex.pay.inapps.core.network.models.split

import com.yandex.pay.inapps.core.finances.FinancialAmount
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Date-time and status stay raw strings; nothing here parses or checks them.
 */
@Serializable
internal data class SplitPlanPaymentDto(
    @SerialName("amount")
    val amount: FinancialAmount,
    @SerialName("datetime")
    val dateTime: String,
    @SerialName("status")
    val status: String,
)
