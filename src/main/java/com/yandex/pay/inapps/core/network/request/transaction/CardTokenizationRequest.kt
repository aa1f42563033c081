/*
 * Describes a POST to the tokenize endpoint. Its params are the serialized tokenization DTO, sent
 * with Body encoding. It carries the service token header and, when one is given, the OAuth token
 * header. The base class is configured with useAuth set to false.
 */
package com.yandex.pay.inapps.core.network.request.transaction

import com.yandex.pay.inapps.core.auth.model.OAuthToken
import com.yandex.pay.inapps.core.network.common.Header
import com.yandex.pay.inapps.core.network.common.RestMethod
import com.yandex.pay.inapps.core.network.models.trust.ServiceToken
import com.yandex.pay.inapps.core.network.models.trust.tokenization.TokenizationRequestDto
import com.yandex.pay.inapps.core.network.request.Request
import com.yandex.pay.inapps.core.network.request.RequestEncoding
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject

/** A card tokenization request. */
internal class CardTokenizationRequest(
    private val oAuthToken: OAuthToken?,
    private val serviceToken: ServiceToken,
    private val requestDto: TokenizationRequestDto,
) : Request({ useAuth = false }) {

    override val method: RestMethod = RestMethod.POST

    override val requestName: String = "diehard_card_tokenization"

    override val requestPath: String = "api/v2/tokenize"

    override val requestEncoding: RequestEncoding = RequestEncoding.Body

    // The service token header is always added, while the OAuth header is added only for a
    // non-null oAuthToken, so a null token yields a map with one entry.
    override fun additionalHeaders() = mutableMapOf<String, String>().apply {
        put(Header.ServiceToken.value, serviceToken.value)
        oAuthToken?.let { put(Header.OAuthToken.value, it.value) }
    }

    // The DTO is encoded with the default Json instance and read as a JSON object; jsonObject
    // throws if the encoded element is not an object.
    override fun params() = Json.encodeToJsonElement(requestDto).jsonObject
}
