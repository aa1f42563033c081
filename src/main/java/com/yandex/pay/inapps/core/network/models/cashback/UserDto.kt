/*
 * Decodes a user object, reading the required has_plus JSON flag into hasPlus.
 */
package com.yandex.pay.inapps.core.network.models.cashback

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class UserDto(
    @SerialName("has_plus") val hasPlus: Boolean,
)
