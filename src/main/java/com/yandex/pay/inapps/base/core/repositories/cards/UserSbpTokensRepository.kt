/*
 * Base for a StateFlow repository of the user's SBP tokens, whose state is Initial, Error or Data,
 * with tokens held in a set, so duplicates collapse.
 */
package com.yandex.pay.inapps.base.core.repositories.cards

import com.yandex.pay.inapps.base.core.models.cards.UserSbpToken
import com.yandex.pay.inapps.core.mvi.repository.BaseStateFlowRepository

internal abstract class UserSbpTokensRepository(initialState: State): BaseStateFlowRepository<UserSbpTokensRepository.State>(initialState) {
    public sealed interface State {
        public object Initial: State
        public object Error: State
        public data class Data(public val sbpTokens: Set<UserSbpToken>): State
    }
}
