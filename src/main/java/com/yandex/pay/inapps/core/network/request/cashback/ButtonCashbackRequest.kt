/*
 * Builds a POST to "api/v1/button-cashback" whose body holds one "merchant" object, made from the
 * merchant DTO. The caller's configuration lambda goes to the Request base unchanged.
 */
package com.yandex.pay.inapps.core.network.request.cashback

import com.yandex.pay.inapps.core.network.common.RestMethod
import com.yandex.pay.inapps.core.network.models.MerchantDataDto
import com.yandex.pay.inapps.core.network.request.Request
import com.yandex.pay.inapps.core.network.request.RequestEncoding
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Request for button cashback.
 *
 * @param merchantDataDto Merchant data.
 * @param configure Configuration.
 */
internal class ButtonCashbackRequest(
    private val merchantDataDto: MerchantDataDto,
    configure: Request.Configuration.() -> Unit,
) : Request(configure) {

    override val requestName: String
        get() = "button-cashback"

    override val method: RestMethod
        get() = RestMethod.POST

    /**
     * Nests the merchant under a single key, giving a body like {"merchant": {"id": ..., "name":
     * ..., "url": ...}}.
     */
    override fun params(): JsonObject {
        return JsonObject(
            mapOf(
                "merchant" to merchantDataDto.toJson(),
            )
        )
    }

    override val requestPath: String
        get() = "api/v1/button-cashback"
    override val requestEncoding: RequestEncoding
        get() = RequestEncoding.Body

    /**
     * Builds the object by hand with JsonPrimitive values instead of a serializer, so only id,
     * name and url are sent.
     */
    private fun MerchantDataDto.toJson(): JsonObject {
        return JsonObject(
            mapOf(
                "id" to JsonPrimitive(id),
                "name" to JsonPrimitive(name),
                "url" to JsonPrimitive(url),
            )
        )
    }
}
