/*
 * Bundles the user's card set and SBP token set with an optional default method and the currently
 * selected payment method.
 */
package com.yandex.pay.inapps.base.core.models.cards

import com.yandex.pay.inapps.base.presentation.features.payment.SelectedPaymentMethod

internal data class PaymentMethodsInfo(
    val cardSet: Set<UserCard>,
    val sbpTokensSet: Set<UserSbpToken>,
    val defaultCard: UserPaymentMethod?,
    val selectedPaymentMethod: SelectedPaymentMethod,
)
