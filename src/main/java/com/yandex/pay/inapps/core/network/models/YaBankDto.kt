/*
 * Carries five nullable flags decoded by kotlinx.serialization, where a JSON null yields null
 * rather than false.
 */
package com.yandex.pay.inapps.core.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName fixes each wire key, so renaming a property leaves the JSON format unchanged.
 */
@Serializable
internal data class YaBankDto(
    @SerialName(value = "is_yabank") val isYaBank: Boolean?,
    @SerialName(value = "is_split") val isSplit: Boolean?,
    @SerialName(value = "is_plus") val isPlus: Boolean?,
    @SerialName(value = "is_owner") val isOwner: Boolean?,
    @SerialName(value = "is_pro") val isPro: Boolean?,
)
