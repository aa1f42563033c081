/*
 * Groups a cashback amount with its progress limits, cashback type, yaBankAmount and Plus
 * subscription details.
 */
package com.yandex.pay.inapps.base.core.models.cashback

internal data class CashbackDomainData(
    val amount: Int,
    val cashbackDomainLimits: CashbackDomainLimits,
    val type: CashbackType,
    val yaBankAmount: Int,
    val isPlusUser: PlusUserSubscribeInfo
)
