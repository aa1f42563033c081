/*
 * Describes a POST checkout call whose parameters are the wrapped CheckoutDto, turned into a JSON
 * object by kotlinx.serialization, and marked with the Body encoding.
 */
package com.yandex.pay.inapps.core.network.request.paytoken

import com.yandex.pay.inapps.core.network.common.RestMethod
import com.yandex.pay.inapps.core.network.models.paytoken.CheckoutDto
import com.yandex.pay.inapps.core.network.request.Request
import com.yandex.pay.inapps.core.network.request.RequestEncoding
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.serializer
import kotlin.reflect.typeOf

internal class CheckoutRequest(private val checkoutDto: CheckoutDto) : Request() {
    override val requestName = "checkout"
    override val method = RestMethod.POST
    override val requestPath = "api/mobile/v1/checkout"
    override val requestEncoding: RequestEncoding = RequestEncoding.Body

    /**
     * Looks up the serializer from the runtime type built by typeOf; .jsonObject throws
     * IllegalArgumentException if the encoded DTO is not a JSON object.
     */
    override fun params(): JsonObject =
        Json.encodeToJsonElement(
            serializer = Json.serializersModule.serializer(typeOf<CheckoutDto>()),
            value = checkoutDto
        ).jsonObject
}
