/*
 * Serializable request body holding only the code, under the name "code"; the transaction id is
 * not part of it.
 */
package com.yandex.pay.inapps.core.network.models.tfacodechallenge.split

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class SplitCheckTfaCodeRequestDto(
    @SerialName("code") val code: String,
)
