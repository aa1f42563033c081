/*
 * Holds one period's cashback spending limit, as decoded from JSON with snake_case keys.
 */
package com.yandex.pay.inapps.core.network.models.cashback

import com.yandex.pay.inapps.core.network.models.api.CurrencyCodeDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Amounts and dates stay raw strings; with no defaults, decoding fails if any key is absent.
 */
@Serializable
data class CashbackLimitsDto(
    @SerialName("period_start") val periodStart: String,
    @SerialName("period_end") val periodEnd: String,
    @SerialName("spending_limit") val spendingLimit: String,
    @SerialName("spent") val spent: String,
    @SerialName("currency") val currency: CurrencyCodeDto,
)
