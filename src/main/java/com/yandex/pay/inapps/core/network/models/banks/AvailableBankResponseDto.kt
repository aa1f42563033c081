/*
 * Carries the deserialized bank list response, mapping its JSON keys onto Kotlin property names.
 */
package com.yandex.pay.inapps.core.network.models.banks

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Neither list has a default value, so decoding fails if either JSON key is absent.
 */
@Serializable
internal data class AvailableBankResponseDto(
    @SerialName("sbp_members") val banksList: List<AvailableBankDto>,
    @SerialName("popular_member_ids") val popularMemberIds: List<String>,
)
