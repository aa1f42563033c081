/*
 * Carries a card item's quantity as JSON, with count, available and label all kept as strings.
 */
package com.yandex.pay.inapps.core.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding needs only count; available and label fall back to null when absent.
 */
@Serializable
data class CardItemQuantityDto(
    @SerialName("count")
    val count: String,
    @SerialName("available")
    val available: String? = null,
    @SerialName("label")
    val label: String? = null,
)
