/*
 * Holds a cashback progress value and its limit as two plain integers.
 */
package com.yandex.pay.inapps.base.core.models.cashback

internal data class CashbackDomainLimits(
    val progress: Int,
    val limit: Int,
)
