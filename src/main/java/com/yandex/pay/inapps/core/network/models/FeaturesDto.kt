/*
 * Features payload decoded from JSON, where a missing public_constructor key yields null instead
 * of a decoding error.
 */
package com.yandex.pay.inapps.core.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class FeaturesDto(
    @SerialName("public_constructor")
    val publicConstructor: String? = null,
)
