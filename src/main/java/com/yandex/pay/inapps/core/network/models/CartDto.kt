package com.yandex.pay.inapps.core.network.models

import com.yandex.pay.inapps.core.network.models.renderdetails.CartId
import com.yandex.pay.inapps.core.network.models.renderdetails.ExternalId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Common object that describes information about an order.
 * @property items List item descriptions.
 * @property total Order total.
 * @property cartId Order identification number in the payment gateway.
 * @property externalId Order number from the seller's point of view.
 * @property coupons List of coupons applied to the order.
 * @property discounts List of discounts applied to the order.
 * @property measurements Information about order measurements.
 */
@Serializable
internal data class CartDto(
    @SerialName("items")
    val items: List<CartItemDto>,
    @SerialName("total")
    val total: CartTotalDto? = null,
    @SerialName("cart_id")
    val cartId: CartId? = null,
    @SerialName("external_id")
    val externalId: ExternalId? = null,
    @SerialName("coupons")
    val coupons: List<CouponDto>? = null,
    @SerialName("discounts")
    val discounts: List<DiscountDto>? = null,
    @SerialName("measurements")
    val measurements: MeasurementsDto? = null,
)
