/*
 * Describes one entry of a batched cashback result, decoded through kotlinx.serialization with
 * snake_case JSON keys mapped to Kotlin properties.
 */
package com.yandex.pay.inapps.core.network.models.cashback.v2

import com.yandex.pay.inapps.core.network.models.cashback.CashbackLimitsDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The amount is kept as a String, and cashback_limits falls back to null when it is missing, while
 * the other three keys are required.
 */
@Serializable
data class CashbackBatchItemDto(
    @SerialName("id") val id: String,
    @SerialName("is_yabank") val isYaBank: Boolean,
    @SerialName("amount") val amount: String,
    @SerialName("cashback_limits") val cashbackLimits: CashbackLimitsDto? = null,
)
