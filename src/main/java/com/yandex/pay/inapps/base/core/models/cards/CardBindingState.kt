/*
 * Models each stage of binding a card: not started, loading, a 3-DS challenge with its URL and
 * headers, authorization with a card id, then success with a card or an error.
 */
package com.yandex.pay.inapps.base.core.models.cards

import com.yandex.pay.inapps.core.network.models.cards.CardId

internal sealed interface CardBindingState {

    object Initial : CardBindingState

    object Loading : CardBindingState

    object NotStarted : CardBindingState

    data class ThreeDSChallenge(
        val challengeUrl: String,
        val headers: Map<String, String>,
    ) : CardBindingState

    data class Authorized(
        val cardId: CardId,
    ) : CardBindingState

    data class Error(
        val exception: Throwable,
    ) : CardBindingState

    data class Success(val card: UserCard) : CardBindingState
}
