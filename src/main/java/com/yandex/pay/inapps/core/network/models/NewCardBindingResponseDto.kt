/*
 * Response body whose JSON "binding" object is decoded into BindingData.
 */
package com.yandex.pay.inapps.core.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class NewCardBindingResponseDto(
    @SerialName("binding") val bindingData: BindingData,
)
