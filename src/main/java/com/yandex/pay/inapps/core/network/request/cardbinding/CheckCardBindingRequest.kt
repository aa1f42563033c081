/*
 * Describes a POST to api/check_payment that checks a card binding. The DTO is turned into a JSON
 * object for the body, and the OAuth and service tokens go in as extra headers. useAuth keeps its
 * default of true.
 */
package com.yandex.pay.inapps.core.network.request.cardbinding

import com.yandex.pay.inapps.core.network.common.Header
import com.yandex.pay.inapps.core.network.common.RestMethod
import com.yandex.pay.inapps.core.network.models.CheckCardBindingRequestDto
import com.yandex.pay.inapps.core.network.models.trust.ServiceToken
import com.yandex.pay.inapps.core.network.request.Request
import com.yandex.pay.inapps.core.network.request.RequestEncoding
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject

internal class CheckCardBindingRequest(
    private val oAuthToken: String,
    private val serviceToken: ServiceToken,
    private val checkCardBindingRequest: CheckCardBindingRequestDto,
) : Request() {
    override val requestName: String
        get() = "check_card_binding"

    override val method: RestMethod
        get() = RestMethod.POST

    override val requestPath: String
        get() = "api/check_payment"

    override val requestEncoding: RequestEncoding
        get() = RequestEncoding.Body

    /**
     * Both headers are always sent; the OAuth token is a plain string here, so it goes into the
     * header exactly as given, even when empty.
     */
    override fun additionalHeaders() = mapOf(
        Header.OAuthToken.value to oAuthToken,
        Header.ServiceToken.value to serviceToken.value,
    )

    /**
     * Uses the default Json settings; the jsonObject cast throws IllegalArgumentException if the
     * DTO does not encode to a JSON object.
     */
    override fun params(): JsonObject {
        return Json.encodeToJsonElement(checkCardBindingRequest).jsonObject
    }
}
