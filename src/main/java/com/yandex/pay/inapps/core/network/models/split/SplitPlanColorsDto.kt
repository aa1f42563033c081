/*
 * Holds four split-plan color strings under the JSON keys coming, expected, failed and paid,
 * decoded with kotlinx.serialization.
 */
package com.yandex.pay.inapps.core.network.models.split

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails when any of the four keys is missing.
 */
@Serializable
public data class SplitPlanColorsDto(
    @SerialName("coming")
    val coming: String,
    @SerialName("expected")
    val expected: String,
    @SerialName("failed")
    val failed: String,
    @SerialName("paid")
    val paid: String,
)
