/*
 * Reads the redirect id string from the JSON key redirect_id; the field has no default, so
 * decoding fails without it.
 */
package com.yandex.pay.inapps.core.network.models.redirect

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class CreateRedirectIdResponseDto(
    @SerialName("redirect_id") val redirectId: String,
)
