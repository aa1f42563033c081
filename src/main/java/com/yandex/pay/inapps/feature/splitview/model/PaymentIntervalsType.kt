package com.yandex.pay.inapps.feature.splitview.model

/**
 * Unit of the span covered by a plan's payments.
 */
enum class PaymentIntervalsType {
    DAYS,
    WEEKS,
    MONTHS,
    YEARS,
}
