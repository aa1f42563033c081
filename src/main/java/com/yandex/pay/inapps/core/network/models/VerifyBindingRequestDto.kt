/*
 * Request body for verifying a card binding, sent as JSON.
 */
package com.yandex.pay.inapps.core.network.models

import com.yandex.pay.inapps.core.network.models.cards.CardBindingId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class VerifyBindingRequestDto(
    @SerialName("binding_id")
    val cardBindingId: CardBindingId,
)
