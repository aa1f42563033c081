/*
 * Kotlinx-serializable payload wrapping a payment sheet with an optional merchant origin.
 */
package com.yandex.pay.inapps.core.network.models.paytoken

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding accepts JSON without merchant_origin (it becomes null), but sheet is required.
 */
@Serializable
internal data class ValidatePaymentSheetDto(
    @SerialName("merchant_origin") val merchantOrigin: String? = null,
    @SerialName("sheet") val sheet: PaymentSheetDto,
)
