/*
 * Posts a v2 cashback batch to "api/v2/cashback" with the default Request configuration. The whole
 * DTO is encoded as the body. It shares the request name "cashback" with the v1 request, and only
 * the path and DTO type differ.
 */
package com.yandex.pay.inapps.core.network.request.cashback

import com.yandex.pay.inapps.core.network.common.RestMethod
import com.yandex.pay.inapps.core.network.models.cashback.v2.CashbackBatchRequestDto
import com.yandex.pay.inapps.core.network.request.Request
import com.yandex.pay.inapps.core.network.request.RequestEncoding
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject

/**
 * Request for cashback batch.
 *
 * @property cashbackRequestDto Request dto for cashback batch v2
 */
internal class CashbackBatchRequest(
    private val cashbackRequestDto: CashbackBatchRequestDto,
) : Request() {

    override val requestName: String
        get() = "cashback"

    override val method: RestMethod
        get() = RestMethod.POST

    override fun params(): JsonObject {
        // Uses the default Json instance, which leaves out properties still at their default
        // values. The jsonObject accessor throws IllegalArgumentException if the DTO encodes to
        // anything but an object.
        return Json.encodeToJsonElement(cashbackRequestDto).jsonObject
    }

    override val requestPath: String
        get() = "api/v2/cashback"
    override val requestEncoding: RequestEncoding
        get() = RequestEncoding.Body
}
