/*
 * Registers a new card with the Trust API from its encrypted data and returns the binding id that
 * the backend issues. transformRequest builds the request DTO from the card data and the Trust
 * environment, and performRequest sends that DTO with the current OAuth token. transformResponse
 * then takes the NewCardBindingResponseDto that performRequest receives and returns only its id.
 */
package com.yandex.pay.inapps.base.network.usecases.cardbinding

import com.yandex.pay.inapps.base.core.models.cards.EncryptedCardData
import com.yandex.pay.inapps.core.auth.model.AuthorizationState
import com.yandex.pay.inapps.core.auth.repository.IAuthFacade
import com.yandex.pay.inapps.core.mvi.usecases.BackendUseCase
import com.yandex.pay.inapps.core.network.api.trust.TrustApi
import com.yandex.pay.inapps.core.network.models.NewCardBindingRequestDto
import com.yandex.pay.inapps.core.network.models.NewCardBindingResponseDto
import com.yandex.pay.inapps.core.network.models.cards.CardBindingId
import com.yandex.pay.inapps.core.network.models.trust.TrustEnvironment
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers
import javax.inject.Inject

/**
 * Use case used for new card initialization.
 * Used in Card Bindings flow
 */
internal class BackendNewCardBindingUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val api: TrustApi,
    private val authFacade: IAuthFacade,
    private val trustEnvironment: TrustEnvironment,
) : BackendUseCase<EncryptedCardData, NewCardBindingRequestDto, NewCardBindingResponseDto, CardBindingId>(
    dispatchers
) {

    /**
     * Passes the Base64 encrypted payload and hash algorithm through unchanged and adds the
     * service token and region id from the injected TrustEnvironment.
     */
    override fun transformRequest(params: EncryptedCardData) = NewCardBindingRequestDto(
        cardDataEncrypted = params.dataEncryptedBase64,
        hashAlgorithm = params.hashAlgorithm,
        serviceToken = trustEnvironment.serviceToken.value,
        regionId = trustEnvironment.regionId.value,
    )

    /**
     * Authorization is read at call time; NotAuthorized throws an IllegalStateException through
     * error() rather than returning a failed Result, so no request goes out without a token. The
     * service token is sent here as well as inside the request body.
     */
    override suspend fun performRequest(request: NewCardBindingRequestDto) =
        when (val authState = authFacade.currentAuthorization) {
            is AuthorizationState.Authorized -> api.newCardBinding(
                oAuthToken = authState.token.value,
                serviceToken = trustEnvironment.serviceToken,
                newCardBindingRequestDto = request,
            )
            is AuthorizationState.NotAuthorized -> error("empty oauth token")
        }

    /**
     * Keeps only bindingData.id, wrapped as CardBindingId; the rest of the response is dropped.
     */
    override fun transformResponse(response: NewCardBindingResponseDto) =
        CardBindingId(response.bindingData.id)
}
