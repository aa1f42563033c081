/*
 * Turns card-binding state changes into add-card metric events for one binding flow. The first
 * state other than NotStarted starts a timer, and later states are sent with the milliseconds
 * elapsed since then. A state is dropped when its event has the same name as the last one sent.
 * Neither the timer nor the last event is ever reset.
 */
package com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.metrics

import com.yandex.pay.inapps.base.core.models.cards.CardBindingState
import com.yandex.pay.inapps.base.metrica.events.EventAddCardProcess
import com.yandex.pay.inapps.core.network.metrica.Metrica
import com.yandex.pay.inapps.core.network.models.time.TimeMark
import com.yandex.pay.inapps.core.network.utils.markNow

internal class AddCardMetricFunnel(
    private val metrica: Metrica,
) {

    private var marker: TimeMark? = null

    @Volatile private var lastEvent: EventAddCardProcess? = null

    fun send(addCardState: CardBindingState) {
        // The timer starts only once: while no mark and no event exist yet, and only for a state
        // other than NotStarted.
        if (marker == null && lastEvent == null) {
            if (addCardState != CardBindingState.NotStarted) {
                marker = markNow()
            }
        }

        // Until the timer starts, every state is ignored.
        val currentTimeMark = marker ?: return

        val newMetrica = toMetric(addCardState, currentTimeMark) ?: return
        // Only names are compared, so for example a second Loading with a longer duration is
        // dropped as a repeat.
        if (lastEvent != null && lastEvent?.name == newMetrica.name) return

        lastEvent = newMetrica
        metrica.send(newMetrica)
    }

    private fun toMetric(
        state: CardBindingState,
        marker: TimeMark
    ): EventAddCardProcess? = when (state) {
        is CardBindingState.Authorized -> EventAddCardProcess.Finished(true, marker.elapsedNow().inWholeMilliseconds)
        is CardBindingState.Error -> EventAddCardProcess.Finished(false, marker.elapsedNow().inWholeMilliseconds)
        CardBindingState.NotStarted -> null
        CardBindingState.Loading -> EventAddCardProcess.Loading(marker.elapsedNow().inWholeMilliseconds)
        // Start is the only event sent without a duration, because Initial is the first state
        // after the mark.
        CardBindingState.Initial -> EventAddCardProcess.Start
        is CardBindingState.ThreeDSChallenge -> EventAddCardProcess.Challenge(marker.elapsedNow().inWholeMilliseconds)
        is CardBindingState.Success -> EventAddCardProcess.Finished(true, marker.elapsedNow().inWholeMilliseconds)
    }
}
