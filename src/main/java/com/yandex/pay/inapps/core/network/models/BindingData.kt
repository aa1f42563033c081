/*
 * Deserializes a required JSON "id" string, so decoding fails when that key is missing.
 */
package com.yandex.pay.inapps.core.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BindingData(
    @SerialName(value = "id") val id: String,
)
