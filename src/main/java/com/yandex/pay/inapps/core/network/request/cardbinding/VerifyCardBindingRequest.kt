/*
 * Describes a POST to v1/verify_binding that sends the serialized binding-verification DTO as the
 * JSON body. Unlike the supply-payment-data request, it takes a non-null OAuth token and uses the
 * base Request's default configuration.
 */
package com.yandex.pay.inapps.core.network.request.cardbinding

import com.yandex.pay.inapps.core.network.common.RestMethod
import com.yandex.pay.inapps.core.network.models.VerifyBindingRequestDto
import com.yandex.pay.inapps.core.network.models.trust.ServiceToken
import com.yandex.pay.inapps.core.network.request.Request
import com.yandex.pay.inapps.core.network.request.RequestEncoding
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.JsonObject

internal class VerifyCardBindingRequest(
    private val oAuthToken: String,
    private val uid: String,
    private val serviceToken: ServiceToken,
    private val verifyBindingRequestDto: VerifyBindingRequestDto
) : Request() {
    override val requestName = "verify_card_binding"
    override val method: RestMethod = RestMethod.POST
    override val requestPath: String = "v1/verify_binding"
    override val requestEncoding: RequestEncoding = RequestEncoding.Body
    override fun params(): JsonObject =
        Json.encodeToJsonElement(verifyBindingRequestDto).jsonObject

    /**
     * Every header is added unconditionally, so an empty uid still produces an X-Uid header with
     * an empty value. Header names, platform and SDK version are literal strings in this class.
     */
    override fun additionalHeaders(): Map<String, String> = buildMap {
        put("X-OAuth-Token", oAuthToken)
        put("X-Service-Token", serviceToken.value)
        put("X-Uid", uid)
        put("X-SDK-PLATFORM", "android")
        put("X-SDK-VERSION", "2.9.0")
    }
}
