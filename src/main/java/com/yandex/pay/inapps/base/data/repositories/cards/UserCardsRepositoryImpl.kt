package com.yandex.pay.inapps.base.data.repositories.cards

import com.yandex.pay.inapps.base.core.models.cards.UserCardState
import com.yandex.pay.inapps.base.core.repositories.cards.UserCardsRepository
import com.yandex.pay.inapps.core.di.scopes.SessionScope

import javax.inject.Inject

/**
 * Every session starts with no cards loaded.
 */
@SessionScope
internal class UserCardsRepositoryImpl @Inject constructor() : UserCardsRepository(UserCardState.Initial)
