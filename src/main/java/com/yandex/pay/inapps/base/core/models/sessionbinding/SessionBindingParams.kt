/*
 * Bundles a checkout order identifier, a payment method type and a list of discount slugs into one
 * immutable value with generated equality.
 */
package com.yandex.pay.inapps.base.core.models.sessionbinding

import com.yandex.pay.inapps.base.core.models.order.DiscountSlug
import com.yandex.pay.inapps.core.network.models.order.CheckoutOrderId
import com.yandex.pay.inapps.core.network.models.paymentsheet.PaymentMethodType

internal data class SessionBindingParams(
    val checkoutOrderId: CheckoutOrderId,
    val paymentMethod: PaymentMethodType,
    val discountSlugList: List<DiscountSlug>,
)
