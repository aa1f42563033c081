/*
 * Checks, through the Trust API, whether binding the card for a purchase token has finished, and
 * exposes the outcome as a flow. The current authorization is read when collection starts. For an
 * authorized user, checkCardBinding is called with the OAuth token, the Trust service token and a
 * request built from the token. The call gets a CardBindingPollingHandler holding the flow
 * collector, and run itself emits nothing, so any CardBindingState values reach collectors only
 * through that handler. Work runs on the io dispatcher passed to the base class.
 */
package com.yandex.pay.inapps.base.network.usecases.cardbinding

import com.yandex.pay.inapps.base.core.models.cards.CardBindingState
import com.yandex.pay.inapps.core.auth.model.AuthorizationState
import com.yandex.pay.inapps.core.auth.repository.IAuthFacade
import com.yandex.pay.inapps.core.mvi.usecases.FlowUseCase
import com.yandex.pay.inapps.core.network.api.trust.TrustApi
import com.yandex.pay.inapps.core.network.metrica.Metrica
import com.yandex.pay.inapps.core.network.models.CheckCardBindingRequestDto
import com.yandex.pay.inapps.core.network.models.cards.PurchaseToken
import com.yandex.pay.inapps.core.network.models.trust.TrustEnvironment
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class BackendCheckCardBindingUseCase @Inject constructor(
    coroutineDispatchers: CoroutineDispatchers,
    private val api: TrustApi,
    private val authFacade: IAuthFacade,
    private val trustEnvironment: TrustEnvironment,
    private val metrica: Metrica
) : FlowUseCase<PurchaseToken, CardBindingState>(
    dispatcher = coroutineDispatchers.io,
) {

    override fun run(params: PurchaseToken): Flow<CardBindingState> {
        return flow<CardBindingState> {
            // The authorization is read once per collection, so a later login or logout does not
            // affect a check that is already running.
            when (val authState = authFacade.currentAuthorization) {
                is AuthorizationState.Authorized -> {
                    // The flow block's receiver is its FlowCollector, so the handler can emit
                    // states into this flow.
                    val handler = CardBindingPollingHandler(this)
                    val serviceToken = trustEnvironment.serviceToken
                    val requestParams = CheckCardBindingRequestDto(purchaseToken = params)
                    api.checkCardBinding(
                        oAuthToken = authState.token.value,
                        serviceToken = serviceToken,
                        checkCardBindingRequestDto = requestParams,
                        pollingHandler = handler,
                    ).onFailure {
                        // The failure is reported first and then rethrown, so collectors see the
                        // flow fail rather than complete empty.
                        metrica.reportException(it, details = "Check card binding failed")
                        throw it
                    }
                }

                is AuthorizationState.NotAuthorized -> {
                    // A user who is not authorized fails the flow at once, with no API call and no
                    // metrica report.
                    throw IllegalStateException("empty oauth token")
                }
            }
        }
    }
}
