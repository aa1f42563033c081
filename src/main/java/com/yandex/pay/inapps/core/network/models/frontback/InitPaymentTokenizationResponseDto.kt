/*
 * Holds the tokenization context that kotlinx.serialization reads from a response body's
 * "tokenization_context" field.
 */
package com.yandex.pay.inapps.core.network.models.frontback

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class InitPaymentTokenizationResponseDto(
    @SerialName("tokenization_context")
    val tokenizationContext: TokenizationContextDto,
)
