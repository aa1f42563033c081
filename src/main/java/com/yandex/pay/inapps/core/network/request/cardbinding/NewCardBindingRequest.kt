/*
 * Describes a POST to api/bindings/v2.0/bindings that creates a new card binding. It is built like
 * the check request: the two tokens go in as headers, the DTO becomes the JSON body, and useAuth
 * stays true.
 */
package com.yandex.pay.inapps.core.network.request.cardbinding

import com.yandex.pay.inapps.core.network.common.Header
import com.yandex.pay.inapps.core.network.common.RestMethod
import com.yandex.pay.inapps.core.network.models.NewCardBindingRequestDto
import com.yandex.pay.inapps.core.network.models.trust.ServiceToken
import com.yandex.pay.inapps.core.network.request.Request
import com.yandex.pay.inapps.core.network.request.RequestEncoding
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject

internal class NewCardBindingRequest(
    private val oAuthToken: String,
    private val serviceToken: ServiceToken,
    private val cardBindingDto: NewCardBindingRequestDto,
) : Request() {
    override val requestName: String
        get() = "new_card_binding"

    override val method: RestMethod
        get() = RestMethod.POST

    override val requestPath: String
        get() = "api/bindings/v2.0/bindings"

    override val requestEncoding: RequestEncoding
        get() = RequestEncoding.Body

    /**
     * Both tokens are required, so both headers are always present, even when a value is empty.
     */
    override fun additionalHeaders() = mapOf(
        Header.OAuthToken.value to oAuthToken,
        Header.ServiceToken.value to serviceToken.value,
    )

    /**
     * Default Json settings are used, so properties left at their default values are not written;
     * jsonObject throws if the encoding is not an object.
     */
    override fun params(): JsonObject {
        return Json.encodeToJsonElement(cardBindingDto).jsonObject
    }
}
