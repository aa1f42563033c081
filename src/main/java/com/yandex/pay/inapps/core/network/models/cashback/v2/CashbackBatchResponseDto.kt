/*
 * Serializable response of the batch cashback call, read from the JSON keys "cashback", "user" and
 * "offers". No field has a default, so a missing key fails decoding.
 */
package com.yandex.pay.inapps.core.network.models.cashback.v2

import com.yandex.pay.inapps.core.network.models.cashback.OffersDto
import com.yandex.pay.inapps.core.network.models.cashback.UserDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class CashbackBatchResponseDto(
    @SerialName("cashback")
    val cashback: List<CashbackBatchItemDto>,
    @SerialName("user")
    val user: UserDto,
    @SerialName("offers")
    val offers: OffersDto,
)
