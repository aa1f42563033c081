/*
 * Abstract base for a state-flow repository of the user's card state, started from a
 * subclass-given initial state.
 */
package com.yandex.pay.inapps.base.core.repositories.cards

import com.yandex.pay.inapps.base.core.models.cards.UserCardState
import com.yandex.pay.inapps.core.mvi.repository.BaseStateFlowRepository

internal abstract class UserCardsRepository(initialState: UserCardState) :
    BaseStateFlowRepository<UserCardState>(initialState)
