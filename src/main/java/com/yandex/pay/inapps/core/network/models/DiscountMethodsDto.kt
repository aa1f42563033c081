/*
 * Groups discount offers by method: the SPLIT key fills splitDiscount, which is null when the key
 * is absent.
 */
package com.yandex.pay.inapps.core.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class DiscountMethodsDto(
    @SerialName("SPLIT") val splitDiscount: DiscountMethodDto? = null,
)
