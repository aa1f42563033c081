package com.yandex.pay.inapps.feature.splitview.model

/**
 * Status of one payment of a split plan.
 */
enum class SplitStatus {
    COMING,
    EXPECTED,
    PAID,
    FAILED,
    CANCELED,
}
