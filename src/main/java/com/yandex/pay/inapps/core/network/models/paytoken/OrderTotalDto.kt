/*
 * Network model that pairs an order total's FinancialAmount with an optional label.
 */
package com.yandex.pay.inapps.core.network.models.paytoken

import com.yandex.pay.inapps.core.finances.FinancialAmount
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Label defaults to null, so JSON without a label key still decodes.
 */
@Serializable
internal data class OrderTotalDto(
    @SerialName("amount")
    val amount: FinancialAmount,
    @SerialName("label")
    val label: String? = null
)
