/*
 * Finds one SBP token by its string id on the default dispatcher. It reads the repository's state
 * flow value once and does not collect it, so the result reflects only the tokens loaded at call
 * time.
 */
package com.yandex.pay.inapps.base.core.usecases.cards

import com.yandex.pay.inapps.base.core.models.cards.UserSbpToken
import com.yandex.pay.inapps.base.core.repositories.cards.UserSbpTokensRepository
import com.yandex.pay.inapps.core.mvi.usecases.UseCase
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers
import javax.inject.Inject

internal class GetSbpTokenUserPaymentMethodUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val sbpTokensRepository: UserSbpTokensRepository,
) : UseCase<String, UserSbpToken?>(dispatchers.default) {

    override suspend fun run(params: String): UserSbpToken? {
        val state = sbpTokensRepository.stateFlow.value
        return when (state) {
            is UserSbpTokensRepository.State.Data -> {
                // Returns the first token whose id equals the given string. The result is null if
                // no token matches, or if the state is Initial or Error.
                state.sbpTokens.find { sbpToken ->
                    sbpToken.id.value == params
                }
            }
            is UserSbpTokensRepository.State.Error,
            is UserSbpTokensRepository.State.Initial,
            -> null
        }
    }
}
