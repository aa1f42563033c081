/*
 * Immutable cart for render details: items and total are required, while identifiers, coupons,
 * discounts and measurements are nullable; total is stored as given, not computed from items.
 */
package com.yandex.pay.inapps.base.core.models.renderdetails

import com.yandex.pay.inapps.core.finances.FinancialAmount
import com.yandex.pay.inapps.core.network.models.renderdetails.CartId
import com.yandex.pay.inapps.core.network.models.renderdetails.ExternalId

internal data class Cart(
    val items: List<CartItem>,
    val total: FinancialAmount,
    val cartId: CartId?,
    val externalId: ExternalId?,
    val coupons: List<Coupon>?,
    val discounts: List<Discount>?,
    val measurements: Measurements?
)
