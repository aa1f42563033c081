/*
 * Describes a GET for one transaction's state, with the transaction id in the path and Query
 * encoding. The OAuth token is required and is attached through addAuthorization, while the base
 * configuration sets useAuth to false.
 */
package com.yandex.pay.inapps.core.network.request.transaction

import com.yandex.pay.inapps.core.auth.model.OAuthToken
import com.yandex.pay.inapps.core.network.common.RestMethod
import com.yandex.pay.inapps.core.network.request.Request
import com.yandex.pay.inapps.core.network.request.RequestEncoding

/** Checks the state of a transaction. */
internal class CheckTransactionRequest(
    transactionId: String,
    private val oAuthToken: OAuthToken,
) : Request({ useAuth = false }) {

    override val method: RestMethod = RestMethod.GET

    override val requestName = "check_transaction"

    // The id is interpolated as given, so for transactionId "42" the path is
    // api/v1/transactions/42.
    override val requestPath: String = "api/v1/transactions/$transactionId"

    override val requestEncoding: RequestEncoding = RequestEncoding.Query

    override fun additionalHeaders() = emptyMap<String, String>().addAuthorization(oAuthToken)
}
