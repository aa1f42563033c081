/*
 * Holds two required strings serialized under the keys "pmd" and "psd"; decoding fails if either
 * key is missing.
 */
package com.yandex.pay.inapps.core.network.models.trust.tokenization

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class TokenizeResult(
    @SerialName("pmd") val pmd: String,
    @SerialName("psd") val psd: String,
)
