/*
 * Describes a POST validate call that carries a ValidatePaymentSheetDto, encoded to a JSON object,
 * with the Body encoding; it differs from the checkout request only in its name, path and DTO
 * type.
 */
package com.yandex.pay.inapps.core.network.request.paytoken

import com.yandex.pay.inapps.core.network.common.RestMethod
import com.yandex.pay.inapps.core.network.models.paytoken.ValidatePaymentSheetDto
import com.yandex.pay.inapps.core.network.request.Request
import com.yandex.pay.inapps.core.network.request.RequestEncoding
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.serializer
import kotlin.reflect.typeOf

internal class ValidatePaymentSheetRequest(
    private val validatePaymentSheetDto: ValidatePaymentSheetDto
) : Request() {
    override val requestName = "validate"
    override val method = RestMethod.POST
    override val requestPath = "api/mobile/v1/validate"
    override val requestEncoding: RequestEncoding = RequestEncoding.Body

    /**
     * Serializes the DTO with the serializer resolved for its reified type; a DTO that does not
     * encode to a JSON object makes .jsonObject throw.
     */
    override fun params(): JsonObject =
        Json.encodeToJsonElement(
            serializer = Json.serializersModule.serializer(typeOf<ValidatePaymentSheetDto>()),
            value = validatePaymentSheetDto
        ).jsonObject
}
