/*
 * Carries a merchant id together with an order's currency code and amount as one serializable
 * value for the split plans call.
 */
package com.yandex.pay.inapps.core.network.models.split

import com.yandex.pay.inapps.core.finances.FinancialAmount
import com.yandex.pay.inapps.core.network.models.api.CurrencyCodeDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName fixes the snake_case JSON keys, so renaming a Kotlin property leaves the wire format
 * unchanged.
 */
@Serializable
internal data class SplitPlansRequestDto(
    @SerialName("merchant_id")
    val merchantId: String,
    @SerialName("currency_code")
    val currencyCode: CurrencyCodeDto,
    @SerialName("order_amount")
    val orderAmount: FinancialAmount,
)
