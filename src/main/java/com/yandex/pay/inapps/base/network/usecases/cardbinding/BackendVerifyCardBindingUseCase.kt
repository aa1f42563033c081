/*
 * Verifies a card binding through the mobile payment API and returns the purchase token from the
 * response. The request holds only the binding id. performRequest also needs the current OAuth
 * token and the user's uid, which it gets from the user details use case. It then calls
 * verifyBinding with both values and the Trust service token, and transformResponse keeps only the
 * token.
 */
package com.yandex.pay.inapps.base.network.usecases.cardbinding

import com.yandex.pay.inapps.base.core.usecases.network.user.RequestUserDetailsUseCase
import com.yandex.pay.inapps.core.auth.model.AuthorizationState
import com.yandex.pay.inapps.core.auth.repository.IAuthFacade
import com.yandex.pay.inapps.core.mvi.usecases.BackendUseCase
import com.yandex.pay.inapps.core.network.api.mobpayment.MobilePaymentApi
import com.yandex.pay.inapps.core.network.models.VerifyBindingRequestDto
import com.yandex.pay.inapps.core.network.models.VerifyBindingResponseDto
import com.yandex.pay.inapps.core.network.models.cards.CardBindingId
import com.yandex.pay.inapps.core.network.models.cards.PurchaseToken
import com.yandex.pay.inapps.core.network.models.trust.TrustEnvironment
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers
import javax.inject.Inject

/**
 * Use case used for card binding verification.
 * Used in Card Bindings flow
 */
internal class BackendVerifyCardBindingUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val api: MobilePaymentApi,
    private val authFacade: IAuthFacade,
    private val userDetailsUseCase: RequestUserDetailsUseCase,
    private val trustEnvironment: TrustEnvironment,
) : BackendUseCase<CardBindingId, VerifyBindingRequestDto, VerifyBindingResponseDto, PurchaseToken>(dispatchers) {

    override fun transformRequest(params: CardBindingId) = VerifyBindingRequestDto(
        cardBindingId = params,
    )

    override suspend fun performRequest(request: VerifyBindingRequestDto): Result<VerifyBindingResponseDto> {
        // Authorization is checked first, so an unauthorized state throws before user details are
        // requested.
        val oAuthToken = when (val authState = authFacade.currentAuthorization) {
            is AuthorizationState.Authorized -> authState.token.value
            is AuthorizationState.NotAuthorized -> error("empty oauth token")
        }
        // getOrThrow turns a failed user-details Result into a thrown exception, so verifyBinding
        // never runs without a uid.
        val user = userDetailsUseCase.execute(Unit).getOrThrow()
        // The API Result is returned directly, so a failed call stays a failed Result rather than
        // being thrown.
        return api.verifyBinding(
            uid = user.uid,
            oAuthToken = oAuthToken,
            serviceToken = trustEnvironment.serviceToken,
            verifyBindingRequestDto = request,
        )
    }

    /**
     * Only purchaseToken is kept, wrapped as PurchaseToken.
     */
    override fun transformResponse(response: VerifyBindingResponseDto) =
        PurchaseToken(response.purchaseToken)
}
