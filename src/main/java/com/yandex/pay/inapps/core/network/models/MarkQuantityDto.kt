/*
 * Carries two required integers serialized under numerator and denominator, so input missing
 * either key fails to decode.
 */
package com.yandex.pay.inapps.core.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class MarkQuantityDto(
    @SerialName("numerator")
    val numerator: Int,
    @SerialName("denominator")
    val denominator: Int,
)
