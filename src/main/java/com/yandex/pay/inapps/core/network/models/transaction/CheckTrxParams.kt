/*
 * Parameters for a transaction check, in two variants that share a transaction id: V1 requires an
 * OAuth token, while V2 accepts a null one.
 */
package com.yandex.pay.inapps.core.network.models.transaction

import com.yandex.pay.inapps.core.auth.model.OAuthToken

internal sealed interface CheckTrxParams {
    val transactionId: TransactionId
    data class V1(
        override val transactionId: TransactionId,
        val oAuthToken: OAuthToken,
    ) : CheckTrxParams

    data class V2(
        override val transactionId: TransactionId,
        val oAuthToken: OAuthToken?,
    ) : CheckTrxParams
}
