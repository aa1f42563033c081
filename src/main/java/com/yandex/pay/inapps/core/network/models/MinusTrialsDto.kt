package com.yandex.pay.inapps.core.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Whether the user accepted the trial toggle.
 */
@Serializable
internal data class MinusTrialsDto(
    @SerialName("accepted") val accepted: Boolean,
)
