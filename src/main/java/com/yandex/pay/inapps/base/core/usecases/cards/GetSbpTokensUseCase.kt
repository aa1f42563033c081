/*
 * Turns the SBP token repository state into a stream of token sets on the main-immediate
 * dispatcher. A Data state yields its tokens, while Error and Initial both yield null, so callers
 * cannot tell a failed load from one that has not started.
 */
package com.yandex.pay.inapps.base.core.usecases.cards

import com.yandex.pay.inapps.base.core.models.cards.UserSbpToken
import com.yandex.pay.inapps.base.core.repositories.cards.UserSbpTokensRepository
import com.yandex.pay.inapps.core.mvi.usecases.FlowUseCase
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class GetSbpTokensUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val sbpTokensRepository: UserSbpTokensRepository,
) : FlowUseCase<Unit, Set<UserSbpToken>?>(dispatchers.mainImmediate) {

    override fun run(params: Unit): Flow<Set<UserSbpToken>?> {
        // Emits once for every repository state change, so moving from Error to Initial produces
        // null twice in a row.
        return sbpTokensRepository.stateFlow.map { state ->
            when (state) {
                is UserSbpTokensRepository.State.Data -> state.sbpTokens
                UserSbpTokensRepository.State.Error,
                UserSbpTokensRepository.State.Initial,
                -> null
            }
        }
    }
}
