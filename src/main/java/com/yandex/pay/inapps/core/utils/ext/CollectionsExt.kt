/*
 * Adds an item to a collection, or a value under a key to a map, only when it is non-null, and
 * silently ignores null input.
 */
package com.yandex.pay.inapps.core.utils.ext

internal fun <T : Any> MutableCollection<T>.addIfNotNull(item: T?) {
    if (item != null) {
        add(
            element = item
        )
    }
}

internal fun <K, V : Any> MutableMap<K, V>.putIfNotNull(key: K, value: V?) {
    if (value != null) {
        put(
            key = key,
            value = value
        )
    }
}
