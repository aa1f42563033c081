/*
 * Describes a GET to the by-payment-url meta endpoint, with its params built from the serialized
 * DTO and sent with Query encoding. Unlike the transaction checks, it keeps the base class's
 * default configuration and overrides no headers.
 */
package com.yandex.pay.inapps.core.network.request.transaction

import com.yandex.pay.inapps.core.network.common.RestMethod
import com.yandex.pay.inapps.core.network.models.GetMerchantIdByUrlRequestDto
import com.yandex.pay.inapps.core.network.request.Request
import com.yandex.pay.inapps.core.network.request.RequestEncoding
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject

/** Retrieves the merchant id for a payment url. */
internal class GetMerchantIdByUrlRequest(
    private val requestDto: GetMerchantIdByUrlRequestDto,
) : Request() {

    override val method: RestMethod = RestMethod.GET

    override val requestName: String = "get_merchant_id_by_url"

    override val requestPath: String = "api/v1/orders/meta/by-payment-url"

    override val requestEncoding: RequestEncoding = RequestEncoding.Query

    /**
     * The whole DTO is encoded with the default Json instance and read as a JSON object, which
     * throws if the encoded element is not an object.
     */
    override fun params() = Json.encodeToJsonElement(requestDto).jsonObject
}
