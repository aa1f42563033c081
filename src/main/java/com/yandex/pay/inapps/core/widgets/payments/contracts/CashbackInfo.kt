package com.yandex.pay.inapps.core.widgets.payments.contracts

/**
 * User cashback
 *
 * @property amount The value of the cashback.
 * @property shouldShowBadge Flag of displaying this item with a badge, if possible.
 */
data class CashbackInfo(
    private val amount: Int,
    private val shouldShowBadge: Boolean,
    private val canShowBadge: Boolean = true,
) {
    /**
     * A plain integer with no unit or sign: 50 gives "50".
     */
    val formattedCashback: String
        get() = amount.toString()

    /**
     * All three conditions are needed, so an amount of zero or less always hides the badge.
     */
    val isBadgeVisible: Boolean
        get() = shouldShowBadge && canShowBadge && amount > 0
}
