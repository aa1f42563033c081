/*
 * Maps an optional JSON "email" field, and a missing key leaves email null.
 */
package com.yandex.pay.inapps.core.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BillingContactDto(
    @SerialName(value = "email") val email: String? = null,
)
