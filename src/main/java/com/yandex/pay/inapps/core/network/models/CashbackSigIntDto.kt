/*
 * Serializable wrapper holding one MinusTrialsDto.
 */
package com.yandex.pay.inapps.core.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The field uses the serial name minus_trial and has no default, so it must be present.
 */
@Serializable
internal data class CashbackSigIntDto(
    @SerialName("minus_trial") val minusTrials: MinusTrialsDto,
)
