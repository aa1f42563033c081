package com.yandex.pay.inapps.base.core.usecases.cards

import com.yandex.pay.inapps.base.core.models.cards.UserCardState
import com.yandex.pay.inapps.base.core.repositories.cards.UserCardsRepository
import com.yandex.pay.inapps.core.mvi.usecases.FlowUseCase
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Use case for getting the current state of user cards.
 */
internal class GetCardsStateUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val cardsRepository: UserCardsRepository,
) : FlowUseCase<Unit, UserCardState>(dispatchers.mainImmediate) {

    /**
     * Returns a [Flow] of [UserCardState] objects representing the current state of user cards.
     */
    override fun run(params: Unit): Flow<UserCardState> {
        // The repository's flow is passed through with no mapping, so collectors see every state
        // change as stored.
        return cardsRepository.stateFlow
    }
}
