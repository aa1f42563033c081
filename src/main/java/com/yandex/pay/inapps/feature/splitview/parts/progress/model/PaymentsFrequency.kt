package com.yandex.pay.inapps.feature.splitview.parts.progress.model

/**
 * How often the remaining payments of a prepayment plan fall due.
 */
enum class PaymentsFrequency {
    EVERY_TWO_WEEKS,
    EVERY_MONTH,
}
