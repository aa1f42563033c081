/*
 * Maps a start-transaction response body whose one required "transaction" field holds a TrxDto.
 */
package com.yandex.pay.inapps.core.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class StartTrxResponseDto(
    @SerialName("transaction")
    val transaction: TrxDto,
)
