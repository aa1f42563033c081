/*
 * Returns the card count at once from the repository's current state, without waiting for a load
 * to finish.
 */
package com.yandex.pay.inapps.base.core.usecases.cards

import com.yandex.pay.inapps.base.core.models.cards.UserCardState
import com.yandex.pay.inapps.base.core.repositories.cards.UserCardsRepository
import javax.inject.Inject

internal class GetCurrentCardsSizeUseCase @Inject constructor(
    private val cardsRepository: UserCardsRepository
) {

    fun getCardSize(): Int? {
        // Reads the state only once, so a load still in progress or a failed one yields null
        // rather than zero.
        return when (val state = cardsRepository.stateFlow.value) {
            UserCardState.Initial -> null
            UserCardState.Error   -> null
            is UserCardState.Data -> state.cards.size
        }
    }
}
