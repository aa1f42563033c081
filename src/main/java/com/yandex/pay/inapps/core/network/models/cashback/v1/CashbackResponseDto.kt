/*
 * Holds a decoded cashback response, with kotlinx.serialization mapping the JSON keys cashback,
 * user and offers onto three nested DTOs.
 */
package com.yandex.pay.inapps.core.network.models.cashback.v1

import com.yandex.pay.inapps.core.network.models.cashback.OffersDto
import com.yandex.pay.inapps.core.network.models.cashback.UserDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * None of the properties has a default, so decoding fails unless all three keys are present.
 */
@Serializable
internal data class CashbackResponseDto(
    @SerialName("cashback") val cashback: CashbackDto,
    @SerialName("user") val user: UserDto,
    @SerialName("offers") val offers: OffersDto
)
