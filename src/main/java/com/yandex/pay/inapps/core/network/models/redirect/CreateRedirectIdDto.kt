/*
 * Carries one payment URL, encoded to and decoded from JSON under the snake_case key payment_url.
 */
package com.yandex.pay.inapps.core.network.models.redirect

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class CreateRedirectIdDto(
    @SerialName("payment_url") val paymentUrl: String,
)
