/*
 * Groups a user's cards and sbpTokens lists, decoded from JSON.
 */
package com.yandex.pay.inapps.core.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Neither list has a default, so both keys must be present for decoding to succeed.
 */
@Serializable
internal data class UserPaymentMethodsDto(
    val cards: List<UserCardDto>,
    @SerialName("sbp_tokens")
    val sbpTokens: List<SbpTokenDto>,
)
