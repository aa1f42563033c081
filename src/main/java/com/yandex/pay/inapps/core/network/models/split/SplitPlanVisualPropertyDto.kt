/*
 * Holds a split plan's display settings, decoded with kotlinx.serialization from snake_case JSON
 * keys: two colour sets plus the text for dates, payments and titles.
 */
package com.yandex.pay.inapps.core.network.models.split

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default or is nullable, so decoding fails if any of the six keys is missing or
 * null.
 */
@Serializable
data class SplitPlanVisualPropertyDto(
    @SerialName("account_colors")
    val accountColors: SplitPlanColorsDto,
    @SerialName("checkout_colors")
    val checkout: SplitPlanColorsDto,
    @SerialName("next_dates_description")
    val nextDateDescription: String,
    @SerialName("next_payments_description")
    val nextPaymentsDescription: String,
    @SerialName("title")
    val title: String,
    @SerialName("short_title")
    val shortTitle: String
)
