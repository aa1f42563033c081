/*
 * Describes a POST to v2/init_payment_tokenization_context that starts a tokenization context. It
 * turns useAuth off through the constructor lambda and passes identity in its own headers instead:
 * the service token always, and the OAuth token and uid only when present. The DTO becomes the
 * JSON body.
 */
package com.yandex.pay.inapps.core.network.request.cardbinding

import com.yandex.pay.inapps.core.network.common.Header
import com.yandex.pay.inapps.core.network.common.RestMethod
import com.yandex.pay.inapps.core.network.models.frontback.InitPaymentTokenizationRequestDto
import com.yandex.pay.inapps.core.network.models.trust.ServiceToken
import com.yandex.pay.inapps.core.network.request.Request
import com.yandex.pay.inapps.core.network.request.RequestEncoding
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject

/**
 * useAuth is set to false inside the superclass init, so it already holds before any member is
 * read.
 */
internal class InitPaymentTokenizationRequest(
    private val serviceToken: ServiceToken,
    private val uid: String,
    private val oAuthToken: String?,
    private val initPaymentTokenizationRequestDto: InitPaymentTokenizationRequestDto,
) : Request(configure = {
    useAuth = false
}) {
    override val requestName: String
        get() = "init_payment_tokenization_context"

    override val requestPath: String
        get() = "v2/init_payment_tokenization_context"

    override val requestEncoding: RequestEncoding
        get() = RequestEncoding.Body

    override val method: RestMethod
        get() = RestMethod.POST

    // Builds a mutable map so optional headers can be added; for example, a null token and uid
    // "42" give only the ServiceToken and Uid headers.
    override fun additionalHeaders(): Map<String, String> {
        val headers = mutableMapOf(
            Header.ServiceToken.value to serviceToken.value,
        )
        // A null token leaves the header out, but an empty token is still sent, unlike an empty
        // uid.
        oAuthToken?.let { token ->
            headers[Header.OAuthToken.value] = token
        }

        // An empty uid sends no Uid header.
        if (uid.isNotEmpty()) {
            headers[Header.Uid.value] = uid
        }

        return headers
    }

    override fun params(): JsonObject {
        // Same default Json encoding as the other card-binding requests; a result that is not an
        // object throws.
        return Json.encodeToJsonElement(initPaymentTokenizationRequestDto).jsonObject
    }
}
