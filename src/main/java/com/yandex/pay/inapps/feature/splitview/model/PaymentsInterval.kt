/*
 * Pairs a count with an interval type, compared by value as a data class.
 */
package com.yandex.pay.inapps.feature.splitview.model

data class PaymentsInterval(
    val count: Int,
    val type: PaymentIntervalsType,
)
