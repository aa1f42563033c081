/*
 * Models a cashback JSON payload for kotlinx.serialization, with amounts kept as strings beside
 * their categories and optional limits.
 */
package com.yandex.pay.inapps.core.network.models.cashback.v1

import com.yandex.pay.inapps.core.network.models.cashback.CashbackLimitsDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only cashbackLimits has a default, so decoding fails when any other key, such as sbp_amount
 * (read into sbpTotalAmount), is missing from the JSON.
 */
@Serializable


data class CashbackDto(
    @SerialName("amount")
    val amount: String,
    @SerialName("category")
    val category: String,
    @SerialName("cashback_limits")
    val cashbackLimits: CashbackLimitsDto? = null,
    @SerialName("yabank_amount")
    val yaBankAmount: String,
    @SerialName("total_cashback_amount")
    val totalCashbackAmount: String,
    @SerialName("sbp_category")
    val sbpCategory: String,
    @SerialName("sbp_amount")
    val sbpTotalAmount: String,
)
