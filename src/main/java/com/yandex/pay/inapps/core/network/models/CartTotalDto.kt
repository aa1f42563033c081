/*
 * Serializable cart total: a FinancialAmount plus an optional label.
 */
package com.yandex.pay.inapps.core.network.models

import com.yandex.pay.inapps.core.finances.FinancialAmount
import kotlinx.serialization.Serializable

/**
 * The label defaults to null, so input without it still decodes.
 */
@Serializable
public data class CartTotalDto(
    val amount: FinancialAmount,
    val label: String? = null,
)
