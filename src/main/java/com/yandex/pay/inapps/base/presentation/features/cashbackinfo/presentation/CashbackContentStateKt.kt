/*
 * Converts domain cashback data into the presentation state; JvmName sets the Java class name that
 * holds this top-level function.
 */
@file:JvmName("CashbackContentStateKt")

package com.yandex.pay.inapps.base.presentation.features.cashbackinfo.presentation

import com.yandex.pay.inapps.base.core.models.cashback.CashbackDomainData

/**
 * Copies each field as is, with no conversion or validation of the integers.
 */
internal fun CashbackDomainData.mapToCashbackContentState() = CashbackContentState(
    amount = amount,
    yaBankAmount = yaBankAmount,
    cashbackLimitState = CashbackContentState.CashbackLimitState(
        progress = cashbackDomainLimits.progress,
        limit = cashbackDomainLimits.limit,
    ),
)
