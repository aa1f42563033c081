/*
 * Serializable enum of payment method types, with CARD its only value.
 */
package com.yandex.pay.inapps.core.network.models.paytoken

import kotlinx.serialization.Serializable

@Serializable
internal enum class PaymentMethodTypeDto {
    CARD,
}
