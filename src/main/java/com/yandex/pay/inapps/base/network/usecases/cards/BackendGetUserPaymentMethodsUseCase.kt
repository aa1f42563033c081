/*
 * Loads the user's payment methods from the pay API and converts them into domain data holding
 * cards and SBP tokens. performRequest sends a request built with default arguments.
 * transformResponse converts the cards and SBP tokens one to one.
 */
package com.yandex.pay.inapps.base.network.usecases.cards

import com.yandex.pay.inapps.base.core.models.cards.SbpTokenData
import com.yandex.pay.inapps.base.core.models.cards.UserPaymentMethodsData
import com.yandex.pay.inapps.base.network.converters.CardConverter
import com.yandex.pay.inapps.core.mvi.usecases.SimpleBackendUseCase
import com.yandex.pay.inapps.core.network.api.pay.YPayApi
import com.yandex.pay.inapps.core.network.models.SbpTokenDto
import com.yandex.pay.inapps.core.network.models.UserPaymentMethodsDto
import com.yandex.pay.inapps.core.network.request.user.GetUserPaymentMethodsRequest
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers
import javax.inject.Inject

internal class BackendGetUserPaymentMethodsUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val cardsConverter: CardConverter,
    private val api: YPayApi
) : SimpleBackendUseCase<UserPaymentMethodsDto, UserPaymentMethodsData>(dispatchers) {

    override suspend fun performRequest(): Result<UserPaymentMethodsDto> {
        // A new request object with default arguments is built on every call.
        val request = GetUserPaymentMethodsRequest()
        return api.getUserPaymentMethods(request)
    }

    /**
     * Both lists are mapped element by element, so the output keeps the response's order and
     * sizes. An empty list in the response gives an empty list in the result.
     */
    override fun transformResponse(response: UserPaymentMethodsDto): UserPaymentMethodsData {
        return UserPaymentMethodsData(
            cards = response.cards.map { cardsConverter.convert(it) },
            sbpTokenData = response.sbpTokens.map { it.toSbpToken() }
        )
    }

    /**
     * Copies the token fields one to one and wraps id and memberId in their SbpTokenData types.
     * The names and issuerBank pass through unchanged.
     */
    private fun SbpTokenDto.toSbpToken() = SbpTokenData(
        id = SbpTokenData.Id(id),
        name = name,
        memberId = SbpTokenData.MemberId(memberId),
        memberName = memberName,
        memberNameRus = memberNameRus,
        issuerBank = issuerBank
    )
}
