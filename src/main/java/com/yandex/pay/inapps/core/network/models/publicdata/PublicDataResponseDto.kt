/*
 * Decodes the availablePaymentMethods JSON array into strings; the list has no default, so a
 * missing key fails decoding.
 */
package com.yandex.pay.inapps.core.network.models.publicdata

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class PublicDataResponseDto(
    @SerialName("availablePaymentMethods") val availablePaymentMethods: List<String>,
)
