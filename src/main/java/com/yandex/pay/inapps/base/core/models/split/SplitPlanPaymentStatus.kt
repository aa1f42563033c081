package com.yandex.pay.inapps.base.core.models.split

/**
 * Where one payment of a split plan stands.
 */
internal enum class SplitPlanPaymentStatus {
    EXPECTED,
    COMING,
    FAILED,
    CANCELED,
    PAID,
}
