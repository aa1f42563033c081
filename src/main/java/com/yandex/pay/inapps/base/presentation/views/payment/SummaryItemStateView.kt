/*
 * Holds the immutable state a summary view renders: loading or normal, order sum and currency,
 * optional merchant, product count, and discounts keyed by type. The view looks up the selected
 * type in the map, and a missing entry means no discount is shown.
 */
package com.yandex.pay.inapps.base.presentation.views.payment

import com.yandex.pay.inapps.base.api.CurrencyCode
import com.yandex.pay.inapps.core.finances.FinancialAmount
import java.math.BigDecimal

internal data class SummaryItemStateView(
    val summaryState: State,
    val merchantName: String?,
    val currencyCode: CurrencyCode,
    val orderSum: FinancialAmount,
    val selectedDiscountType: Type?,
    val discountsMap: Map<Type, Discount>,
    val isClickable: Boolean,
    val countProducts: Int,
) {

    companion object {
        /**
         * Starts in LOADING with no discounts, so the view hides its total until a NORMAL state
         * arrives.
         */
        val DEFAULT_STATE: SummaryItemStateView = SummaryItemStateView(
            summaryState = State.LOADING,
            merchantName = null,
            currencyCode = CurrencyCode.RUB,
            orderSum = FinancialAmount.ZERO,
            selectedDiscountType = null,
            discountsMap = emptyMap(),
            isClickable = false,
            countProducts = 0,
        )
    }

    /**
     * When selected, discountedOrderSum replaces orderSum as the displayed total.
     */
    data class Discount(
        val discount: BigDecimal,
        val discountedOrderSum: FinancialAmount,
    )

    enum class State {
        NORMAL,
        LOADING,
    }

    enum class Type {
        SPLIT
    }
}
