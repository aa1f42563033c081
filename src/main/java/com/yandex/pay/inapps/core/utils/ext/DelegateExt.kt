/*
 * Factory functions for property delegates: a lazy value without locking, a settable lazy value
 * with a callback on set, and a double-checked lazy value.
 */
package com.yandex.pay.inapps.core.utils.ext

import kotlin.properties.ReadOnlyProperty
import kotlin.properties.ReadWriteProperty

fun <T> lazyUnsafe(initializer: () -> T): Lazy<T> {
    // Mode NONE skips locking, so it is only correct when the property is read from one thread.
    return lazy(mode = LazyThreadSafetyMode.NONE, initializer)
}

fun <T> lazyMutable(initializer: () -> T, onSetAction: () -> Unit = {}): ReadWriteProperty<Any?, T> =
    LazyMutable(initializer, onSetAction)

fun <T> doubleCheck(init: () -> T): ReadOnlyProperty<Any?, T> = DoubleCheck(init)
