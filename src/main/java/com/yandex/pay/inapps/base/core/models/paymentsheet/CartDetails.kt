/*
 * Groups a cart with a currency code so both travel together inside PaymentDetails.
 */
package com.yandex.pay.inapps.base.core.models.paymentsheet

import com.yandex.pay.inapps.base.api.CurrencyCode
import com.yandex.pay.inapps.base.core.models.renderdetails.Cart

internal data class CartDetails(
    val currencyCode: CurrencyCode,
    val cart: Cart,
)
