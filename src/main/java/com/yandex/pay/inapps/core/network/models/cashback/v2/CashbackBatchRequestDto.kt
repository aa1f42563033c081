/*
 * Serializable request body for a batch cashback call, holding an optional checkout sheet and a
 * required usage flag under snake_case JSON keys.
 */
package com.yandex.pay.inapps.core.network.models.cashback.v2

import com.yandex.pay.inapps.core.network.models.cashback.CheckoutSheet
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class CashbackBatchRequestDto(
    @SerialName("checkout_sheet")
    val checkoutSheet: CheckoutSheet? = null,
    @SerialName("usage")
    val usage: Boolean,
)
