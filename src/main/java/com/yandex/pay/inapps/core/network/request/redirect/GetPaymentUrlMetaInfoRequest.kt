/*
 * Describes a GET call for meta information about an order looked up by payment URL, with useAuth
 * off; the PaymentUrlMetaInfoDto is serialized into a JSON object and sent with Query encoding.
 */
package com.yandex.pay.inapps.core.network.request.redirect

import com.yandex.pay.inapps.core.network.common.RestMethod
import com.yandex.pay.inapps.core.network.models.redirect.PaymentUrlMetaInfoDto
import com.yandex.pay.inapps.core.network.request.Request
import com.yandex.pay.inapps.core.network.request.RequestEncoding
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.serializer
import kotlin.reflect.typeOf

internal class GetPaymentUrlMetaInfoRequest(
    private val paymentUrlRequestDto: PaymentUrlMetaInfoDto
) : Request({
    /**
     * Set in the constructor lambda of a final class, so no caller can turn useAuth back on for
     * this request.
     */
    useAuth = false
}) {
    override val requestName = "payment_url_info_meta"
    override val method = RestMethod.GET
    override val requestPath = "api/v1/orders/meta/by-payment-url"
    override val requestEncoding: RequestEncoding = RequestEncoding.Query

    // Same conversion as the other DTO requests: a DTO that does not encode to a JSON object makes
    // .jsonObject throw IllegalArgumentException.
    override fun params(): JsonObject =
        Json.encodeToJsonElement(
            serializer = Json.serializersModule.serializer(typeOf<PaymentUrlMetaInfoDto>()),
            value = paymentUrlRequestDto
        ).jsonObject
}
