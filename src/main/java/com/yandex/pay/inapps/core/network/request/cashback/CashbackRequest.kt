/*
 * Posts a v1 cashback request to "api/v1/cashback" with the default Request configuration, sending
 * the DTO's serialized fields as the body. It mirrors the v2 batch request apart from the path and
 * DTO type.
 */
package com.yandex.pay.inapps.core.network.request.cashback

import com.yandex.pay.inapps.core.network.common.RestMethod
import com.yandex.pay.inapps.core.network.models.cashback.v1.CashbackRequestDto
import com.yandex.pay.inapps.core.network.request.Request
import com.yandex.pay.inapps.core.network.request.RequestEncoding
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject

/**
 * Request for cashback.
 *
 * @property cashbackRequestDto Request dto for cashback v1
 */
internal class CashbackRequest(
    private val cashbackRequestDto: CashbackRequestDto,
) : Request() {

    override val requestName: String
        get() = "cashback"

    override val method: RestMethod
        get() = RestMethod.POST

    override fun params(): JsonObject {
        // The default Json omits properties equal to their defaults. The jsonObject accessor
        // throws IllegalArgumentException if the DTO encodes to a non-object element.
        return Json.encodeToJsonElement(cashbackRequestDto).jsonObject
    }

    override val requestPath: String
        get() = "api/v1/cashback"
    override val requestEncoding: RequestEncoding
        get() = RequestEncoding.Body
}
