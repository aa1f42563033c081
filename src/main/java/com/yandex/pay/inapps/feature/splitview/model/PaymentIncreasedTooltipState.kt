/*
 * Holds three independent flags describing a tooltip about increased payments.
 */
package com.yandex.pay.inapps.feature.splitview.model

data class PaymentIncreasedTooltipState(
    val hasIncreasedPayments: Boolean,
    val isVisible: Boolean,
    val wasShown: Boolean,
)
