/*
 * Has the same shape as CheckTransactionResponseDto: a separate type whose "transaction" JSON key
 * decodes into a TrxDto.
 */
package com.yandex.pay.inapps.core.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class StartTransactionResponseDto(
    @SerialName("transaction")
    val transaction: TrxDto,
)
