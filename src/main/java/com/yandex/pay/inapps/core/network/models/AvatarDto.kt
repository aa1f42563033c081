package com.yandex.pay.inapps.core.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class AvatarDto(
    @SerialName("lodpi_url") val lodpiUrl: String? = null,
    @SerialName("hidpi_url") val hidpiUrl: String? = null,
)
