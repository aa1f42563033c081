/*
 * Defines a JSON encode/decode contract keyed by KType; the reified extensions pass the full type
 * from typeOf, so type arguments such as List<T> reach implementations intact.
 */
package com.yandex.pay.inapps.core.network.serializer

import kotlin.reflect.KType
import kotlin.reflect.typeOf

public interface Serializer {

    public fun <T> decodeFromJson(string: String, kType: KType): T

    public fun <T> encodeToJson(value: T, kType: KType): String
}

public inline fun <reified T> Serializer.decodeFromJson(string: String): T {
    return this.decodeFromJson(string, typeOf<T>())
}

public inline fun <reified T> Serializer.encodeToJson(value: T): String {
    return this.encodeToJson(value, typeOf<T>())
}

/**
 * Only forwards to decodeFromJson with the same type.
 */
public inline fun <reified T> Serializer.decodePayload(string: String): T {
    return this.decodeFromJson<T>(string)
}
