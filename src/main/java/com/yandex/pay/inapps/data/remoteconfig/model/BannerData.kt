/*
 * Holds banner values read from remote config; every field is nullable, so any value may be
 * absent.
 */
package com.yandex.pay.inapps.data.remoteconfig.model

import com.yandex.pay.inapps.core.finances.FinancialAmount

internal data class BannerData(
    val bannerTrialPeriod: Long?,
    val bannerPlusPrice: FinancialAmount?,
    val bannerBonusPoints: Long?,
    val bannerWithoutCardCashback: String?,
    val bannerOtherCashback: String?,
)
