/*
 * Describes a cashback spending period by string start and end, a Double limit, the amount spent
 * and its currency.
 */
package com.yandex.pay.inapps.base.core.models.cashback

import com.yandex.pay.inapps.base.api.CurrencyCode

internal data class CashbackLimits(
    val periodStart: String,
    val periodEnd: String,
    val spendingLimit: Double,
    val spent: Double,
    val currency: CurrencyCode,
)
