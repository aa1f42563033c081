/*
 * Resets and refreshes the session's stored payment methods. The trigger is a single Unit from
 * flowOf(Unit), and beforeLoadingData passes it on only while the auth facade reports an
 * authorized user. loadData then reads the current authorization and starts the payment-methods
 * repository load with its token. clearData returns the card, SBP token and default-method
 * repositories to their Initial states, and ReloadableMiddleware decides when it is called.
 */
package com.yandex.pay.inapps.base.data.middleware

import com.yandex.pay.inapps.base.core.models.cards.UserCardState
import com.yandex.pay.inapps.base.core.repositories.cards.UserCardsRepository
import com.yandex.pay.inapps.base.core.repositories.cards.UserPaymentMethodsRepository
import com.yandex.pay.inapps.base.core.repositories.cards.UserSbpTokensRepository
import com.yandex.pay.inapps.base.data.repositories.cards.DefaultPaymentMethodRepositoryState
import com.yandex.pay.inapps.base.data.repositories.cards.DefaultUserPaymentMethodRepository
import com.yandex.pay.inapps.core.auth.model.AuthorizationState
import com.yandex.pay.inapps.core.auth.repository.IAuthFacade
import com.yandex.pay.inapps.core.di.scopes.SessionScope
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineScopes

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOf

@SessionScope
internal class UpdateUserPaymentMethodsMiddleware @Inject constructor(
    coroutineScopes: CoroutineScopes,
    private val authFacade: IAuthFacade,
    private val cardsRepository: UserCardsRepository,
    private val sbpTokensRepository: UserSbpTokensRepository,
    private val defaultUserPaymentMethodRepository: DefaultUserPaymentMethodRepository,
    private val userPaymentMethodsRepository: UserPaymentMethodsRepository,
) : ReloadableMiddleware<Unit>(
    coroutineScopes,
    flowOf(Unit)
) {

    /**
     * Only these three repositories are reset here; userPaymentMethodsRepository itself is not
     * reduced.
     */
    override fun clearData() {
        cardsRepository.reduce {
            UserCardState.Initial
        }
        sbpTokensRepository.reduce {
            UserSbpTokensRepository.State.Initial
        }
        defaultUserPaymentMethodRepository.reduce {
            DefaultPaymentMethodRepositoryState.Initial
        }
    }

    override suspend fun loadData(data: Unit) {
        val authorization = authFacade.currentAuthorization
        // The smart cast to Authorized is what exposes token, and any other state leaves loadData
        // doing nothing.
        if (authorization is AuthorizationState.Authorized) {
            // The returned Deferred is not awaited; the call only starts loading.
            userPaymentMethodsRepository.getData(
                authorization.token
            )
        }
    }

    override fun Flow<Unit>.beforeLoadingData(): Flow<Unit> {
        // Because the source emits a single Unit, an unauthorized user at collection time means
        // nothing ever reaches loading.
        return filter { authFacade.isAuthorized() }
    }
}
