/*
 * Converts card details and a user context into a Trust tokenization request, sends it, and
 * reduces the reply to two tokens. The class supplies three steps to BackendUseCase, which is
 * built with the injected dispatchers. transformRequest builds TokenizationRequestParams from
 * CardTokenizationUseCase.Data. performRequest passes those params to TrustApi.tokenization.
 * transformResponse builds TokenizedCardData from the TokenizationResponseDto. The generic
 * arguments chain the steps, so each step's output type is the next step's input type; the class
 * keeps no state besides the injected api and what the base class holds.
 */
package com.yandex.pay.inapps.base.network.usecases.cardtokenization

import com.yandex.pay.inapps.base.core.models.tokenization.TokenizedCardData
import com.yandex.pay.inapps.base.core.usecases.cardtokenization.CardTokenizationUseCase
import com.yandex.pay.inapps.core.mvi.usecases.BackendUseCase
import com.yandex.pay.inapps.core.network.api.trust.TrustApi
import com.yandex.pay.inapps.core.network.models.trust.ServiceToken
import com.yandex.pay.inapps.core.network.models.trust.tokenization.TokenizationRequestDto
import com.yandex.pay.inapps.core.network.models.trust.tokenization.TokenizationRequestParams
import com.yandex.pay.inapps.core.network.models.trust.tokenization.TokenizationResponseDto
import com.yandex.pay.inapps.core.network.models.trust.tokenization.TokenizeCardDataDto
import com.yandex.pay.inapps.core.network.models.trust.tokenization.TokenizeContextDto
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers

import javax.inject.Inject

/**
 * Maps card data and context to a Trust tokenization call. Only pmd and psd from the result are
 * kept.
 */
internal class BackendCardTokenizationUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val api: TrustApi
) : BackendUseCase<
        CardTokenizationUseCase.Data,
        TokenizationRequestParams,
        TokenizationResponseDto,
        TokenizedCardData
        > (dispatchers) {

    // The payment method is always the literal "card". PAN, expiry and CVV go into the DTO
    // unchanged, and both tokens pass through as given.
    override fun transformRequest(params: CardTokenizationUseCase.Data) =
        TokenizationRequestParams(
            oAuthToken = params.oAuthToken,
            serviceToken = params.serviceToken,
            dto = TokenizationRequestDto(
                method = "card",
                cardData = TokenizeCardDataDto(
                    cardPan = params.card.pan,
                    cardExpirationYear = params.card.yearExpiration,
                    cardExpirationMonth = params.card.monthExpiration,
                    cardCvn = params.card.cvv
                ),
                context = TokenizeContextDto(
                    uid = params.context.uid,
                    loginId = params.context.loginId,
                    operation = params.context.operation,
                    operationId = params.context.operationId
                )
            )
        )

    // The OAuth token is optional: when request.oAuthToken is null, the safe call passes null, and
    // otherwise its wrapped string value is sent. The service token is passed as the ServiceToken
    // object itself, not unwrapped. The return type is inferred from api.tokenization.
    override suspend fun performRequest(request: TokenizationRequestParams) = api.tokenization(
        oAuthToken = request.oAuthToken?.value,
        serviceToken = request.serviceToken,
        requestDto = request.dto
    )

    // Any other fields of tokenizeResult are dropped here.
    override fun transformResponse(response: TokenizationResponseDto) = TokenizedCardData(
        pmd = response.tokenizeResult.pmd,
        psd = response.tokenizeResult.psd
    )
}
