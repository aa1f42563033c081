/*
 * Per-user flags for the cashback screen; trialAccepted is nullable, so it can be null as well as
 * true or false.
 */
package com.yandex.pay.inapps.base.presentation.features.cashbackinfo.presentation

import com.yandex.pay.inapps.base.presentation.features.payment.SelectedPaymentMethod

internal data class UserContentState(
    val hasPlus: Boolean,
    val trialAccepted: Boolean?,
    val paymentMethod: SelectedPaymentMethod,
)
