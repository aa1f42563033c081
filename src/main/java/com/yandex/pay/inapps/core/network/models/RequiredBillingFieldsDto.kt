/*
 * Deserializes flags saying whether billing email, name and phone are required; each flag stays
 * null when its JSON key is absent.
 */
package com.yandex.pay.inapps.core.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class RequiredBillingFieldsDto(
    @SerialName("email") val email: Boolean? = null,
    @SerialName("name") val name: Boolean? = null,
    @SerialName("phone") val phone: Boolean? = null
)
