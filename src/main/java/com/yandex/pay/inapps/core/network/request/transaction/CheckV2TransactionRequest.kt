/*
 * Mirrors the v1 transaction check, with the v2 path and an optional OAuth token. The token, when
 * present, is the only source of extra headers.
 */
package com.yandex.pay.inapps.core.network.request.transaction

import com.yandex.pay.inapps.core.auth.model.OAuthToken
import com.yandex.pay.inapps.core.network.common.RestMethod
import com.yandex.pay.inapps.core.network.request.Request
import com.yandex.pay.inapps.core.network.request.RequestEncoding

/** Checks the state of a transaction through the v2 API. */
internal class CheckV2TransactionRequest(
    transactionId: String,
    private val oAuthToken: OAuthToken?,
) : Request({ useAuth = false }) {

    override val method: RestMethod = RestMethod.GET

    override val requestName = "check_transaction_v2"

    override val requestPath: String = "api/v2/transactions/$transactionId"

    override val requestEncoding: RequestEncoding = RequestEncoding.Query

    // buildMap starts empty and, for a non-null token, copies in whatever addAuthorization puts on
    // an empty map. With a null token the request carries no extra headers at all.
    override fun additionalHeaders(): Map<String, String> = buildMap {
        oAuthToken?.let { authToken -> putAll(emptyMap<String, String>().addAuthorization(authToken)) }
    }
}
