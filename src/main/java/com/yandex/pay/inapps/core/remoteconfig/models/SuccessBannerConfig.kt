/*
 * Data class bundling a trial period, a FinancialAmount price, bonus points and two cashback
 * strings.
 */
package com.yandex.pay.inapps.core.remoteconfig.models

import com.yandex.pay.inapps.core.finances.FinancialAmount

public data class SuccessBannerConfig(
    val trialPeriod: Long,
    val plusPrice: FinancialAmount,
    val bonusPoints: Long,
    val withoutCardCashback: String,
    val otherCashback: String,
)
