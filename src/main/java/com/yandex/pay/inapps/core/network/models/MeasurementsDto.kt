/*
 * Carries four required Float values serialized under length, height, width and weight, so input
 * missing any key fails to decode.
 */
package com.yandex.pay.inapps.core.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class MeasurementsDto(
    @SerialName("length")
    val length: Float,
    @SerialName("height")
    val height: Float,
    @SerialName("width")
    val width: Float,
    @SerialName("weight")
    val weight: Float,
)
