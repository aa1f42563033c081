/*
 * Holds a decoded offers object, whose minus_trial JSON key is read into a nested trial entry.
 */
package com.yandex.pay.inapps.core.network.models.cashback

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class OffersDto(
    @SerialName("minus_trial") val minusTrial: TrialDto,
)
