/*
 * Holds one discount offer decoded from JSON by kotlinx.serialization; all three keys are required
 * because none has a default.
 */
package com.yandex.pay.inapps.core.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class DiscountMethodDto(
    @SerialName("discount_slug") val discountSlug: DiscountSlugDto,
    @SerialName("discount_rate") val discountRate: String,
    @SerialName("discount_cart_item") val discountCart: DiscountCartDto,
)
