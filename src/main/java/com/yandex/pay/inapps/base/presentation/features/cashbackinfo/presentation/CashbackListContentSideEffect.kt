package com.yandex.pay.inapps.base.presentation.features.cashbackinfo.presentation

/**
 * The one-time payload (side) effects of the cashback screen.
 */
internal interface CashbackListContentSideEffect
