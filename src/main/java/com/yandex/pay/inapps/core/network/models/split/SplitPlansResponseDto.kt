/*
 * Holds a list of plans plus a default plan id, which is read from the "default_plan" key.
 */
package com.yandex.pay.inapps.core.network.models.split

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class SplitPlansResponseDto(
    @SerialName("default_plan")
    val defaultPlanId: String,
    val plans: List<SplitPlanDto>,
)
