/*
 * Deserializes the JSON key "LIGHT" into light, which defaults to null when the key is absent.
 */
package com.yandex.pay.inapps.core.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BankLogoItemDto(
    @SerialName(value = "LIGHT") val light: String? = null,
)
