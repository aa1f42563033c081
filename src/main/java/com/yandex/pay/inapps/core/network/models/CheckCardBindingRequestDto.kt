/*
 * Wraps a purchase token as the only field of a JSON request body, serialized under the key
 * purchase_token.
 */
package com.yandex.pay.inapps.core.network.models

import com.yandex.pay.inapps.core.network.models.cards.PurchaseToken
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class CheckCardBindingRequestDto(
    @SerialName("purchase_token") val purchaseToken: PurchaseToken,
)
