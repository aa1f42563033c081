/*
 * Pairs a cashback batch item, which may be null, with the user's Plus subscription details.
 */
package com.yandex.pay.inapps.base.core.models.cashback

internal data class SingleCashback(
    val cashback: CashbackBatchItem?,
    val isPlusUser: PlusUserSubscribeInfo,
)
