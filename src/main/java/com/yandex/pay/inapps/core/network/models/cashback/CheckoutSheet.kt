/*
 * Describes a merchant checkout for serialization with snake_case keys, visible only inside its
 * module.
 */
package com.yandex.pay.inapps.core.network.models.cashback

import com.yandex.pay.inapps.core.finances.FinancialAmount
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only order_total may be absent; it then decodes to null.
 */
@Serializable
internal data class CheckoutSheet(
    @SerialName("merchant_id") val merchantId: String,
    @SerialName("order_total") val orderTotal: FinancialAmount? = null,
    @SerialName("currency_code") val currencyCode: String,
)
