/*
 * Serializes a request body that pairs a payment method type, under payment_method_type, with a
 * list of discount slugs, under displayed_discounts. Both fields are required.
 */
package com.yandex.pay.inapps.core.network.models

import com.yandex.pay.inapps.core.network.models.paymentsheet.PaymentMethodType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class SessionBindingRequestDto(
    @SerialName("payment_method_type")
    val paymentMethod: PaymentMethodType,
    @SerialName("displayed_discounts")
    val discountSlugList: List<DiscountSlugDto>,
)
