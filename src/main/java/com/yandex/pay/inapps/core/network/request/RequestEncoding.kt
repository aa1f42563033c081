package com.yandex.pay.inapps.core.network.request

import com.yandex.pay.inapps.core.network.common.MimeType
import com.yandex.pay.inapps.core.network.serializer.Serializer
import com.yandex.pay.inapps.core.network.serializer.encodeToJson
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Where a request's params() go: a JSON body, or the query string.
 */
internal enum class RequestEncoding {

    /** params() as the JSON body. */
    Body {
        override fun encodeRequest(params: JsonObject, serializer: Serializer) = EncodedRequestParameters(
            body = serializer.encodeToJson(params).toRequestBody(MimeType.APPLICATION_JSON.asMediaType()),
        )
    },

    /** params() as query parameters, no body (GET, DELETE). */
    Query {
        override fun encodeRequest(params: JsonObject, serializer: Serializer) = EncodedRequestParameters(
            parameters = params.toQueryParameters(),
        )
    },

    /** params() as query parameters of a POST, whose body is an empty JSON object. */
    QueryForPost {
        override fun encodeRequest(params: JsonObject, serializer: Serializer) = EncodedRequestParameters(
            parameters = params.toQueryParameters(),
            body = serializer.encodeToJson(JsonObject(emptyMap())).toRequestBody(MimeType.APPLICATION_JSON.asMediaType()),
        )
    };

    abstract fun encodeRequest(params: JsonObject, serializer: Serializer): EncodedRequestParameters

    /**
     * Strings go without their JSON quotes; nested values as their JSON text.
     */
    protected fun JsonObject.toQueryParameters(): Map<String, String> =
        mapValues { (_, value) -> (value as? JsonPrimitive)?.content ?: value.toString() }
}
