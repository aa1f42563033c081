/*
 * Groups the currency code, cart, required fields and a nullable encrypted token into one
 * read-only value.
 */
package com.yandex.pay.inapps.base.core.models.renderdetails

import com.yandex.pay.inapps.base.api.CurrencyCode
import com.yandex.pay.inapps.core.network.models.renderdetails.EncryptedToken

internal data class RenderDetails(
    val currencyCode: CurrencyCode,
    val cart: Cart,
    val requiredFields: RequiredFields,
    val encryptedToken: EncryptedToken?
)
