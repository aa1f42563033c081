/*
 * Describes a POST call that creates a redirect id from a CreateRedirectIdDto; its constructor
 * lambda turns useAuth off, and its parameters use QueryForPost rather than Body encoding.
 */
package com.yandex.pay.inapps.core.network.request.redirect

import com.yandex.pay.inapps.core.network.common.RestMethod
import com.yandex.pay.inapps.core.network.models.redirect.CreateRedirectIdDto
import com.yandex.pay.inapps.core.network.request.Request
import com.yandex.pay.inapps.core.network.request.RequestEncoding
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.serializer
import kotlin.reflect.typeOf

internal class CreateRedirectIdRequest(
    private val redirectIdRequestDto: CreateRedirectIdDto
) : Request({
    /**
     * Fixed in the superclass call, so callers cannot pass their own configuration and every
     * instance is built with useAuth false.
     */
    useAuth = false
}) {
    override val requestName = "redirect_id"
    override val method = RestMethod.POST
    override val requestPath = "api/v1/orders/by-payment-url/redirect"
    override val requestEncoding: RequestEncoding = RequestEncoding.QueryForPost

    // Encodes the DTO to a JSON object via the serializer for its reified type; .jsonObject throws
    // if the result is not an object.
    override fun params(): JsonObject =
        Json.encodeToJsonElement(
            serializer = Json.serializersModule.serializer(typeOf<CreateRedirectIdDto>()),
            value = redirectIdRequestDto
        ).jsonObject
}
