package com.yandex.pay.inapps.core.network.models

import com.yandex.pay.inapps.core.finances.FinancialAmount
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class CouponDto(
    @SerialName("value") val value: FinancialAmount,
    @SerialName("status") val status: String? = null,
    @SerialName("description") val description: String? = null,
)
