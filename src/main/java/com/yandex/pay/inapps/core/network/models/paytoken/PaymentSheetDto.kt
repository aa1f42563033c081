/*
 * Maps a payment sheet to and from JSON through kotlinx.serialization, renaming three properties
 * to snake_case keys.
 */
package com.yandex.pay.inapps.core.network.models.paytoken

import com.yandex.pay.inapps.core.network.models.MerchantDataDto
import com.yandex.pay.inapps.core.network.models.api.CountryCodeDto
import com.yandex.pay.inapps.core.network.models.api.CurrencyCodeDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding a payload that lacks any key, version included, fails
 * instead of producing a sheet.
 */
@Serializable
internal data class PaymentSheetDto(
    @SerialName("country_code") val countryCode: CountryCodeDto,
    @SerialName("currency_code") val currencyCode: CurrencyCodeDto,
    val merchant: MerchantDataDto,
    val order: OrderDto,
    @SerialName("payment_methods") val paymentMethods: List<PaymentMethodDto>,
    val version: Int,
)
