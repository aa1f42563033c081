/*
 * Maps the card-loading states from GetCardsStateUseCase to a flow of card lists, run on the
 * main-immediate dispatcher through FlowUseCase. Collectors get null before cards load and after a
 * failed load, so null alone does not tell these cases apart.
 */
package com.yandex.pay.inapps.base.core.usecases.cards

import com.yandex.pay.inapps.base.core.models.cards.UserCard
import com.yandex.pay.inapps.base.core.models.cards.UserCardState
import com.yandex.pay.inapps.core.mvi.usecases.FlowUseCase
import com.yandex.pay.inapps.core.mvi.usecases.execute
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class GetCardsUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val getCardsStateUseCase: GetCardsStateUseCase
) : FlowUseCase<Unit, List<UserCard>?>(
    dispatchers.mainImmediate
) {

    override fun run(params: Unit): Flow<List<UserCard>?> {
        return getCardsStateUseCase.execute().map {
            // Only Data gives a list, which can still be empty; Initial and Error both give null.
            when (it) {
                is UserCardState.Initial -> null
                is UserCardState.Error   -> null
                is UserCardState.Data -> it.cards
            }
        }
    }

}
