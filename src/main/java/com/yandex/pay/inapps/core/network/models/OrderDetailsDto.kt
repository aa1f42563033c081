/*
 * Models an order's currency, cart, optional required fields and optional encrypted token for
 * kotlinx serialization, mapped to snake_case JSON keys.
 */
package com.yandex.pay.inapps.core.network.models

import com.yandex.pay.inapps.core.network.models.api.CurrencyCodeDto
import com.yandex.pay.inapps.core.network.models.renderdetails.EncryptedToken
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Because the nullable fields default to null, decoding still succeeds when the JSON omits
 * "required_fields" or "t".
 */
@Serializable
internal data class OrderDetailsDto(
    @SerialName("currency_code") val currencyCode: CurrencyCodeDto,
    @SerialName("cart") val cart: CartDto,
    @SerialName("required_fields") val requiredFields: RequiredFieldsDto? = null,
    @SerialName("t") val encryptedToken: EncryptedToken? = null,
)
