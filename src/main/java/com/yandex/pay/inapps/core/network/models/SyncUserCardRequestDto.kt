/*
 * Request body for syncing one user card, serialized by kotlinx under snake_case JSON keys.
 */
package com.yandex.pay.inapps.core.network.models

import com.yandex.pay.inapps.core.network.models.cards.CardId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so callers must pass both.
 */
@Serializable
internal data class SyncUserCardRequestDto(
    @SerialName("card_id")
    val cardId: CardId,
    @SerialName("raise_on_inactive")
    val raiseOnInactive: Boolean,
)
