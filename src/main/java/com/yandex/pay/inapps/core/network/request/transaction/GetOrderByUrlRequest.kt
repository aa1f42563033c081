/*
 * Describes a GET for an order by payment url, with useAuth set to false. The single DTO supplies
 * both an optional OAuth token, used only for headers, and the query parameters, which alone are
 * serialized into params.
 */
package com.yandex.pay.inapps.core.network.request.transaction

import com.yandex.pay.inapps.core.network.common.RestMethod
import com.yandex.pay.inapps.core.network.models.GetOrderByUrlRequestDto
import com.yandex.pay.inapps.core.network.request.Request
import com.yandex.pay.inapps.core.network.request.RequestEncoding
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject

/** Retrieves an order by its payment url. */
internal class GetOrderByUrlRequest(
    private val getOrderByUrlRequestDto: GetOrderByUrlRequestDto,
) : Request({ useAuth = false }) {

    override val method: RestMethod = RestMethod.GET

    override val requestName: String = "get_order_by_url"

    override val requestPath: String = "api/v1/orders/by-payment-url"

    override val requestEncoding: RequestEncoding = RequestEncoding.Query

    // A null token in the DTO short-circuits to an empty header map without calling
    // addAuthorization.
    override fun additionalHeaders() = getOrderByUrlRequestDto.oAuthToken?.let { token ->
        emptyMap<String, String>().addAuthorization(token)
    } ?: emptyMap()

    // Only queryParams is encoded, so the token in the same DTO never appears among the params.
    override fun params() = Json.encodeToJsonElement(getOrderByUrlRequestDto.queryParams).jsonObject
}
