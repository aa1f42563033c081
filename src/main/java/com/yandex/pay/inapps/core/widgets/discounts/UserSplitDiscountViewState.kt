/*
 * Immutable input for the split discount view: the percentage to show, whether it is an "up to"
 * amount, and whether a zero discount hides the view.
 */
package com.yandex.pay.inapps.core.widgets.discounts

import java.math.BigDecimal

internal data class UserSplitDiscountViewState(
    val discount: BigDecimal,
    val isDiscountUntil: Boolean,
    val hideViewWhenZeroDiscount: Boolean,
) {
    companion object {
        /**
         * The default starts hidden because its discount is zero and hiding is on.
         */
        fun default(): UserSplitDiscountViewState {
            return UserSplitDiscountViewState(
                discount = BigDecimal.ZERO,
                isDiscountUntil = false,
                hideViewWhenZeroDiscount = true
            )
        }
    }
}
