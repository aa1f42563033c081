/*
 * Serializable status with three fixed values, encoded by their constant names.
 */
package com.yandex.pay.inapps.core.network.models.redirect

import kotlinx.serialization.Serializable

@Serializable
internal enum class SimplifiedPaymentStatus {
    PENDING,
    SUCCESS,
    FAILED
}
