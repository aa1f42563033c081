/*
 * Immutable holder of two cashback integers, amount and yaBankAmount, plus a nested progress and
 * limit pair.
 */
package com.yandex.pay.inapps.base.presentation.features.cashbackinfo.presentation

data class CashbackContentState(
    val amount: Int,
    val yaBankAmount: Int,
    val cashbackLimitState: CashbackLimitState
) {

    data class CashbackLimitState(
        val progress: Int,
        val limit: Int
    )
}
