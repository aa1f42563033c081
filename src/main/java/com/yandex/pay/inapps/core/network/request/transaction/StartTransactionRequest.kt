/*
 * Builds the POST that starts a transaction for one checkout order, with the order id in the path
 * and the transaction DTO as the JSON body. Its headers ask for JSON, pass the platform user agent
 * and add authorization from the supplied token.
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

/**
 * useAuth is off in configure, so authorization comes only from the oAuthToken passed in, via
 * additionalHeaders.
 */
internal class StartTransactionRequest(
    checkoutOrderId: String,
    private val startTrxRequestDto: StartTrxRequestDto,
    private val oAuthToken: OAuthToken,
) : Request(
    configure = {
        useAuth = false
    }
) {

    // With explicitNulls off, null properties are left out of the body instead of being written as
    // null.
    private val json = Json {
        explicitNulls = false
    }

    // Read on each headers call; requireNotNull throws IllegalArgumentException when the
    // http.agent system property is unset, so the headers cannot be built.
    private val userAgent: String
        get() = requireNotNull(System.getProperty("http.agent"))

    override val requestName = "start_transaction"

    override val method = RestMethod.POST

    override val requestPath = "api/v1/orders/${checkoutOrderId}/transactions"

    override val requestEncoding = RequestEncoding.Body

    override fun params(): JsonObject = json.encodeToJsonElement(
        value = startTrxRequestDto
    ).jsonObject

    override fun additionalHeaders() = mapOf(
        Header.Accept.value to "application/json",
        Header.UserAgent.value to userAgent
    ).addAuthorization(oAuthToken)
}
