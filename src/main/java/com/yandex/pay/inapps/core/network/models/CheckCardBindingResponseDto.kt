/*
 * Holds a decoded JSON reply with four optional string fields: status, card id, 3-D Secure status
 * and redirect URL.
 */
package com.yandex.pay.inapps.core.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so a reply that omits any of these keys still deserializes.
 */
@Serializable
internal data class CheckCardBindingResponseDto(
    @SerialName("status") val status: String? = null,
    @SerialName("card_id") val cardId: String? = null,
    @SerialName("status_3ds") val status3ds: String? = null,
    @SerialName("redirect_3ds_url") val redirectUrl: String? = null,
)
