/*
 * Decodes an optional JSON "phones" list; when the key is absent, phones stays null, not empty.
 */
package com.yandex.pay.inapps.core.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class PaymentsOperatorDto(
    @SerialName("phones")
    val phones: List<String>? = null,
)
