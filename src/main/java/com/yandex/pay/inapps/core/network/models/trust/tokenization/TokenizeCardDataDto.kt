/*
 * Carries four card fields as strings, which kotlinx.serialization writes under the JSON keys pan,
 * expiration_year, expiration_month and cvn.
 */
package com.yandex.pay.inapps.core.network.models.trust.tokenization

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails if any key is missing.
 */
@Serializable
internal data class TokenizeCardDataDto(
    @SerialName("pan") val cardPan: String,
    @SerialName("expiration_year") val cardExpirationYear: String,
    @SerialName("expiration_month") val cardExpirationMonth: String,
    @SerialName("cvn") val cardCvn: String,
)
