/*
 * Decodes a JSON object with kotlinx.serialization, reading its one "transaction" key into a
 * TrxDto.
 */
package com.yandex.pay.inapps.core.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class CheckTransactionResponseDto(
    @SerialName("transaction")
    val transaction: TrxDto,
)
