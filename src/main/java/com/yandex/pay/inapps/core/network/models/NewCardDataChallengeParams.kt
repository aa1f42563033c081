package com.yandex.pay.inapps.core.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The transaction asks for a new card's data; the card is then tokenized with purchaseToken.
 */
@Serializable
internal data class NewCardDataChallengeParams(
    @SerialName("is_card_bind_available") val isCardBindAvailable: Boolean,
    @SerialName("purchase_token") val purchaseToken: String,
)
