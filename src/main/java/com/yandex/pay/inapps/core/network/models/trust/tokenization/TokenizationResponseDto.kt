/*
 * Serializable model holding a string id and a TokenizeResult read from the key "result".
 */
package com.yandex.pay.inapps.core.network.models.trust.tokenization

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class TokenizationResponseDto(
    val id: String,
    @SerialName("result") val tokenizeResult: TokenizeResult,
)
