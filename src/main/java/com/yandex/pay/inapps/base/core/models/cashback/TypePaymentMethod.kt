package com.yandex.pay.inapps.base.core.models.cashback

/**
 * The payment method a cashback answer was computed for.
 */
internal enum class TypePaymentMethod {
    CARD,
}
