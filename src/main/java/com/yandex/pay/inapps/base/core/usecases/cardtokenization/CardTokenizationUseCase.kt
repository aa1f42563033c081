/*
 * Describes the input for a card tokenization request and ties it to a backend call that yields
 * TokenizedCardData. Data groups the raw card fields, the operation context and both tokens, and
 * the injected backend use case, passed to the base class, is typed to take that Data.
 */
package com.yandex.pay.inapps.base.core.usecases.cardtokenization

import com.yandex.pay.inapps.base.core.models.tokenization.TokenizedCardData
import com.yandex.pay.inapps.core.auth.model.OAuthToken
import com.yandex.pay.inapps.core.mvi.usecases.BackendMediatorUseCase
import com.yandex.pay.inapps.core.mvi.usecases.BackendUseCase
import com.yandex.pay.inapps.core.network.models.trust.ServiceToken

internal class CardTokenizationUseCase(
    backendUseCase: BackendUseCase<Data, *, *, TokenizedCardData>
) : BackendMediatorUseCase<CardTokenizationUseCase.Data, TokenizedCardData>(backendUseCase) {
    /**
     * Every part is a non-null constructor parameter, so a request cannot be built without the
     * card, the context and both tokens.
     */
    data class Data(
        val card: Card,
        val context: Context,
        val oAuthToken: OAuthToken,
        val serviceToken: ServiceToken
    ) {
        data class Card(
            val pan: String,
            val yearExpiration: String,
            val monthExpiration: String,
            val cvv: String
        )

        data class Context(
            val uid: String,
            val loginId: String,
            val operationId: String,
            val operation: String
        )
    }
}
