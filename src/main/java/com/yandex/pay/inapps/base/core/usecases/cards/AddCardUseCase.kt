/*
 * Adds a card to the cached card list, then sets it as the default payment method, updating the
 * two repositories in that order.
 */
package com.yandex.pay.inapps.base.core.usecases.cards

import com.yandex.pay.inapps.base.core.models.cards.UserCard
import com.yandex.pay.inapps.base.core.models.cards.UserCardState
import com.yandex.pay.inapps.base.core.repositories.cards.UserCardsRepository
import com.yandex.pay.inapps.base.data.repositories.cards.DefaultPaymentMethodRepositoryState
import com.yandex.pay.inapps.base.data.repositories.cards.DefaultUserPaymentMethodRepository
import com.yandex.pay.inapps.core.mvi.usecases.UseCase
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers
import javax.inject.Inject

/**
 * Use case to add a card to the user's list of cards.
 */
internal class AddCardUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val cardsRepository: UserCardsRepository,
    private val defaultUserPaymentMethodRepository: DefaultUserPaymentMethodRepository,
) : UseCase<UserCard, Unit>(dispatchers.default) {

    /**
     * Adds a card to the user's list of cards.
     * @param params The card to be added.
     */
    override suspend fun run(params: UserCard) {
        // Every prior state ends as Data: Initial or Error start a one-card list, and Data drops
        // any entry with the same trustCardId.
        cardsRepository.reduce { state ->
            val newList = when (state) {
                is UserCardState.Data -> state.cards.newListWithSelectedCard(params)
                is UserCardState.Initial, is UserCardState.Error -> listOf(params)
            }
            UserCardState.Data(newList)
        }

        // The previous default is replaced unconditionally, whatever its state.
        defaultUserPaymentMethodRepository.reduce {
            DefaultPaymentMethodRepositoryState.Data(params)
        }
    }

    /**
     * Removes cards with a matching trustCardId and appends the new one last, so adding B' to [A,
     * B, C] gives [A, C, B'].
     */
    private fun List<UserCard>.newListWithSelectedCard(userCard: UserCard): List<UserCard> {
        return filter {
            it.trustCardId != userCard.trustCardId
        } + userCard
    }
}
