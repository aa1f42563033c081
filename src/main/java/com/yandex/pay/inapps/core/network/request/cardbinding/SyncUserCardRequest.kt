/*
 * Describes a POST to api/mobile/v1/sync_user_card that sends the serialized card DTO as the JSON
 * body. It uses the base Request's default configuration and adds no headers of its own.
 */
package com.yandex.pay.inapps.core.network.request.cardbinding

import com.yandex.pay.inapps.core.network.common.RestMethod
import com.yandex.pay.inapps.core.network.models.SyncUserCardRequestDto
import com.yandex.pay.inapps.core.network.request.Request
import com.yandex.pay.inapps.core.network.request.RequestEncoding
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.JsonObject

internal class SyncUserCardRequest(
    private val syncUserCardRequest: SyncUserCardRequestDto
) : Request() {
    override val requestName: String = "sync_user_card"
    override val method: RestMethod = RestMethod.POST
    override val requestPath: String = "api/mobile/v1/sync_user_card"
    override val requestEncoding: RequestEncoding = RequestEncoding.Body

    /**
     * Encoding goes through JsonElement, so the DTO must map to a JSON object or jsonObject throws
     * IllegalArgumentException.
     */
    override fun params(): JsonObject = Json.encodeToJsonElement(syncUserCardRequest).jsonObject

}
