/*
 * Turns each card-binding check response into a polling decision and emits binding states to the
 * collector passed in at construction. Status "success" emits an authorized card and ends polling.
 * "wait_for_notification" may emit a loading or 3-DS challenge state and keeps polling. Any other
 * status just retries.
 */
package com.yandex.pay.inapps.base.network.usecases.cardbinding

import com.yandex.pay.inapps.base.core.models.cards.CardBindingState
import com.yandex.pay.inapps.core.network.models.CheckCardBindingResponseDto
import com.yandex.pay.inapps.core.network.models.cards.CardId
import com.yandex.pay.inapps.core.network.polling.PollingStep
import kotlinx.coroutines.flow.FlowCollector

internal class CardBindingPollingHandler : suspend (CheckCardBindingResponseDto) -> PollingStep {

    override suspend fun invoke(response: CheckCardBindingResponseDto): PollingStep {
        return when (response.status) {
            "success" -> {
                // A "success" response without a card id throws IllegalArgumentException here, so
                // no authorized state is emitted.
                val trustCardId = requireNotNull(response.cardId)
                collector.emit(CardBindingState.Authorized(cardIdWorkaround(trustCardId)))
                PollingStep.Done
            }

            "wait_for_notification" -> {
                process3dsState(response)
                PollingStep.Retry
            }

            else -> PollingStep.Retry
        }
    }

    private val collector: FlowCollector<CardBindingState>

    constructor(collector: FlowCollector<CardBindingState>) {
        this.collector = collector
    }

    // Builds the card id from the id returned by the binding check by adding the "card-x" prefix
    private fun cardIdWorkaround(cardId: String): CardId = CardId("card-x$cardId")

    /**
     * Once 3-DS has finished, whether it succeeded or failed, loading is emitted. While 3-DS is
     * still pending, a challenge is emitted only if a redirect URL is present, so a response
     * without one emits nothing.
     */
    private suspend fun process3dsState(response: CheckCardBindingResponseDto) {
        when (response.status3ds) {
            "success", "failed" -> {
                collector.emit(CardBindingState.Loading)
            }

            else -> {
                response.redirectUrl?.let {
                    collector.emit(CardBindingState.ThreeDSChallenge(it, emptyMap()))
                }
            }
        }
    }
}
