/*
 * Serializable request body whose only JSON field, code, carries the code string and no
 * transaction id.
 */
package com.yandex.pay.inapps.core.network.models.tfacodechallenge.prepayment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class PrepaymentCheckTfaCodeRequestDto(
    @SerialName("code") val code: String,
)
