package com.yandex.pay.inapps

/**
 * The default selects only CARD; a passed list replaces that default entirely.
 */
data class SessionListenerArgs(
    val selectedPaymentMethods: List<PaymentMethodType> = listOf(PaymentMethodType.CARD),
)
