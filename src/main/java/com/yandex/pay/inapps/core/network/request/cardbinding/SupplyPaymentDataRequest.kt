/*
 * Describes a POST to v2/supply_payment_data whose JSON body is the serialized payment-data DTO.
 * The headers carry the service token, plus the OAuth token and uid when they are present. The
 * base Request is built with useAuth set to false, and the header map is rebuilt on each
 * additionalHeaders call.
 */
package com.yandex.pay.inapps.core.network.request.cardbinding

import com.yandex.pay.inapps.core.network.common.Header
import com.yandex.pay.inapps.core.network.common.RestMethod
import com.yandex.pay.inapps.core.network.models.frontback.SuppplyPaymentDataRequestDto
import com.yandex.pay.inapps.core.network.models.trust.ServiceToken
import com.yandex.pay.inapps.core.network.request.Request
import com.yandex.pay.inapps.core.network.request.RequestEncoding
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.JsonObject

internal class SupplyPaymentDataRequest(
    private val serviceToken: ServiceToken,
    private val uid: String,
    private val supplyPaymentDataRequestDto: SuppplyPaymentDataRequestDto,
    private val oAuthToken: String?
) : Request({ useAuth = false }) {
    override val requestName = "supply_payment_data"
    override val requestPath = "v2/supply_payment_data"
    override val requestEncoding: RequestEncoding = RequestEncoding.Body
    override val method: RestMethod = RestMethod.POST

    override fun additionalHeaders(): Map<String, String> = buildMap {
        put(Header.ServiceToken.value, serviceToken.value)

        // A null OAuth token leaves the header out entirely rather than sending an empty value.
        oAuthToken?.let { put(Header.OAuthToken.value, it) }

        // An empty uid counts as absent. For example, uid "" with a null token yields only the
        // service-token header.
        if (uid.isNotEmpty()) {
            put(Header.Uid.value, uid)
        }
    }

    // The DTO must serialize to a JSON object, because jsonObject throws IllegalArgumentException
    // for any other element.
    override fun params(): JsonObject =
        Json.encodeToJsonElement(supplyPaymentDataRequestDto).jsonObject
}
