/*
 * Describes a POST request that fetches split plans. The wrapped DTO is serialized into a JSON
 * object and used as the request parameters. The request goes to a fixed path and declares body
 * encoding.
 */
package com.yandex.pay.inapps.core.network.request.split

import com.yandex.pay.inapps.core.network.common.RestMethod
import com.yandex.pay.inapps.core.network.models.split.SplitPlansRequestDto
import com.yandex.pay.inapps.core.network.request.Request
import com.yandex.pay.inapps.core.network.request.RequestEncoding
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject

internal class GetSplitPlansRequest(
    private val splitPlansRequestDto: SplitPlansRequestDto,
) : Request() {

    override val requestName: String = "get_split_plans"

    override val method: RestMethod = RestMethod.POST

    override val requestPath: String = SPLIT_PLANS_PATH

    override val requestEncoding: RequestEncoding = RequestEncoding.Body

    /**
     * Serialization uses the default Json instance on every call. If the DTO encodes to anything
     * other than a JSON object, jsonObject throws.
     */
    override fun params(): JsonObject = Json.encodeToJsonElement(splitPlansRequestDto).jsonObject

    private companion object {
        const val SPLIT_PLANS_PATH = "api/v1/split/plans"
    }
}
