package com.yandex.pay.inapps.core.network.models.paymentsheet

import kotlinx.serialization.Serializable

/**
 * Payment method kinds as the backend names them.
 */
@Serializable
enum class PaymentMethodType {
    CARD,
    SBP,
    SPLIT,
}
