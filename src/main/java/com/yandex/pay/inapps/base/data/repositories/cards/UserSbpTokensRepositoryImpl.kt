package com.yandex.pay.inapps.base.data.repositories.cards

import com.yandex.pay.inapps.base.core.repositories.cards.UserSbpTokensRepository
import com.yandex.pay.inapps.core.di.scopes.SessionScope

import javax.inject.Inject

/**
 * Every session starts with no SBP tokens loaded.
 */
@SessionScope
internal class UserSbpTokensRepositoryImpl @Inject constructor() :
    UserSbpTokensRepository(UserSbpTokensRepository.State.Initial)
