/*
 * Holds the parameters for polling one transaction. V1 requires an OAuth token, while V2 allows
 * the token to be null.
 */
package com.yandex.pay.inapps.core.network.models.transaction

import com.yandex.pay.inapps.core.auth.model.OAuthToken

internal sealed interface PollTransactionParams {

    /**
     * Declared on the sealed interface, so callers can read the id without checking which version
     * they have.
     */
    val transactionId: TransactionId

    data class V1(
        override val transactionId: TransactionId,
        val oAuthToken: OAuthToken,
    ) : PollTransactionParams

    /**
     * Токен авторизации может отсутствовать.
     */
    data class V2(
        override val transactionId: TransactionId,
        val oAuthToken: OAuthToken?,
    ) : PollTransactionParams
}
