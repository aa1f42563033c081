/*
 * Declares the Trust service calls for starting a card binding, checking a binding and
 * tokenization. Each call takes an OAuth token and a ServiceToken and returns a Kotlin Result, so
 * a failure comes back as a value instead of being thrown. checkCardBinding also takes a
 * pollingHandler that turns each CheckCardBindingResponseDto into a PollingStep.
 */
package com.yandex.pay.inapps.core.network.api.trust

import com.yandex.pay.inapps.core.network.models.CheckCardBindingRequestDto
import com.yandex.pay.inapps.core.network.models.CheckCardBindingResponseDto
import com.yandex.pay.inapps.core.network.models.NewCardBindingRequestDto
import com.yandex.pay.inapps.core.network.models.NewCardBindingResponseDto
import com.yandex.pay.inapps.core.network.models.trust.ServiceToken
import com.yandex.pay.inapps.core.network.models.trust.tokenization.TokenizationRequestDto
import com.yandex.pay.inapps.core.network.models.trust.tokenization.TokenizationResponseDto
import com.yandex.pay.inapps.core.network.polling.PollingStep

internal interface TrustApi {

    public suspend fun newCardBinding(
        oAuthToken: String,
        serviceToken: ServiceToken,
        newCardBindingRequestDto: NewCardBindingRequestDto,
    ): Result<NewCardBindingResponseDto>

    public suspend fun checkCardBinding(
        oAuthToken: String,
        serviceToken: ServiceToken,
        checkCardBindingRequestDto: CheckCardBindingRequestDto,
        pollingHandler: suspend (CheckCardBindingResponseDto) -> PollingStep,
    ): Result<CheckCardBindingResponseDto>

    /**
     * Unlike the two binding calls, tokenization accepts a null oAuthToken.
     */
    public suspend fun tokenization(
        oAuthToken: String?,
        serviceToken: ServiceToken,
        requestDto: TokenizationRequestDto,
    ): Result<TokenizationResponseDto>
}
