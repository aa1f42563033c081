/*
 * Carries the details of an order found from a URL: order and checkout ids, currency, cart,
 * metadata, required fields, the set of allowed payment method types and discounts. Its one method
 * reads the nested discount data and returns the slugs in a list.
 */
package com.yandex.pay.inapps.base.core.models.order

import com.yandex.pay.inapps.base.api.CurrencyCode
import com.yandex.pay.inapps.base.api.Metadata
import com.yandex.pay.inapps.base.api.OrderId
import com.yandex.pay.inapps.base.core.models.discounts.Discounts
import com.yandex.pay.inapps.base.core.models.renderdetails.Cart
import com.yandex.pay.inapps.base.core.models.renderdetails.RequiredFields
import com.yandex.pay.inapps.core.network.models.PaymentMethod
import com.yandex.pay.inapps.core.network.models.order.CheckoutOrderId
import com.yandex.pay.inapps.core.network.models.paymentsheet.PaymentMethodType
import com.yandex.pay.inapps.core.utils.ext.addIfNotNull

internal data class OrderByUrlDetails(
    public val orderId: OrderId,
    public val paymentMethod: PaymentMethod?,
    public val checkoutOrderId: CheckoutOrderId,
    public val currencyCode: CurrencyCode,
    public val cart: Cart,
    public val metadata: Metadata?,
    public val requiredFields: RequiredFields,
    public val availablePaymentMethods: Set<PaymentMethodType>,
    public val discounts: Discounts?,
    public val isPrepayment: Boolean,
    public val preselectedConstructor: String?,
) {
    public fun extractDiscountSlugs(): List<DiscountSlug> {
        return buildList {
            // The safe-call chain gives null as soon as discounts, its discount methods or the
            // split discount is null, and addIfNotNull gets that value. The split discount is this
            // list's only source, so the list never holds more than one slug.
            addIfNotNull(
                item = discounts?.discountMethods?.splitDiscount?.slug,
            )
        }
    }
}
