/*
 * Decodes a response whose only field is the "transaction" object.
 */
package com.yandex.pay.inapps.core.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The field has no default, so decoding fails if "transaction" is absent.
 */
@Serializable
internal data class CheckTrxResponseDto(
    @SerialName("transaction")
    val transaction: TrxDto,
)
