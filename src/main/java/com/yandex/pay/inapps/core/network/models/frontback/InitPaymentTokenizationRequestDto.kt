/*
 * Request body holding only a purchase token, serialized by kotlinx.serialization under the key
 * purchase_token.
 */
package com.yandex.pay.inapps.core.network.models.frontback

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class InitPaymentTokenizationRequestDto(
    @SerialName(value = "purchase_token") val purchaseToken: String,
)
