/*
 * Builds the version 2 start-transaction POST for one checkout order, as the v1 request does but
 * with a nullable token. The DTO goes as a JSON body with nulls omitted, and the headers ask for
 * JSON and send the platform user agent. Base-class auth is off in configure, so a null token
 * sends the request with no authorization at all.
 */
package com.yandex.pay.inapps.core.network.request.transaction

import com.yandex.pay.inapps.core.auth.model.OAuthToken
import com.yandex.pay.inapps.core.network.common.Header
import com.yandex.pay.inapps.core.network.common.RestMethod
import com.yandex.pay.inapps.core.network.models.StartTrxRequestDto
import com.yandex.pay.inapps.core.network.request.Request
import com.yandex.pay.inapps.core.network.request.RequestEncoding
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject

internal class StartV2TransactionRequest(
    checkoutOrderId: String,
    private val startTrxRequestDto: StartTrxRequestDto,
    private val oAuthToken: OAuthToken?,
) : Request(
    configure = {
        useAuth = false
    }
) {

    private val json = Json {
        explicitNulls = false
    }

    private val userAgent: String
        get() = requireNotNull(System.getProperty("http.agent"))

    override val requestName = "start_transaction_v2"

    override val method = RestMethod.POST

    override val requestPath = "api/v2/orders/${checkoutOrderId}/transactions"

    override val requestEncoding = RequestEncoding.Body

    override fun params(): JsonObject = json.encodeToJsonElement(
        value = startTrxRequestDto
    ).jsonObject

    override fun additionalHeaders(): Map<String, String> {
        var headers = mapOf(
            Header.Accept.value to "application/json",
            Header.UserAgent.value to userAgent
        )

        // A null token adds no Authorization header; otherwise the map returned by
        // addAuthorization replaces headers.
        oAuthToken?.let {
            headers = headers.addAuthorization(it)
        }

        return headers
    }
}
