/*
 * Decodes a trial's state from JSON: editable is required, while accepted becomes null when the
 * key is absent.
 */
package com.yandex.pay.inapps.core.network.models.cashback

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class TrialDto(
    @SerialName("editable") val editable: Boolean,
    @SerialName("accepted") val accepted: Boolean? = null,
)
