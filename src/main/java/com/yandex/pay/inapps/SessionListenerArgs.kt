/*
 * Listener options; if none are given, the selected payment methods default to card only.
 */
package com.yandex.pay.inapps

import com.yandex.pay.inapps.base.api.token.PaymentMethodType

data class SessionListenerArgs(
    val selectedPaymentMethods: List<PaymentMethodType> = listOf(PaymentMethodType.Card),
)
