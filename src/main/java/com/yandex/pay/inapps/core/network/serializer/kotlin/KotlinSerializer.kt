/*
 * Converts values to and from JSON with kotlinx.serialization, finding each serializer at runtime
 * from the given KType.
 */
package com.yandex.pay.inapps.core.network.serializer.kotlin

import com.yandex.pay.inapps.core.network.serializer.Serializer
import kotlinx.serialization.StringFormat
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import javax.inject.Inject
import kotlin.reflect.KType

internal class KotlinSerializer @Inject constructor() : Serializer {

    private val json: StringFormat = Json {
        // Input keys with no matching property are skipped, not rejected.
        ignoreUnknownKeys = true
    }

    /**
     * The cast to T is erased, so a KType that disagrees with T fails only where the caller uses
     * the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T> decodeFromJson(string: String, kType: KType): T =
        json.decodeFromString(json.serializersModule.serializer(kType), string) as T

    @Suppress("UNCHECKED_CAST")
    override fun <T> encodeToJson(value: T, kType: KType): String =
        json.encodeToString(json.serializersModule.serializer(kType), value)
}
