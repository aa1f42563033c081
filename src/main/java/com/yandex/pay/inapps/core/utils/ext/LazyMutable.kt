package com.yandex.pay.inapps.core.utils.ext

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Lazy delegate that can also be set: the initializer runs on the first read that comes before any
 * set; each set replaces the value and then runs onSetAction. Not synchronized.
 */
class LazyMutable<T>(
    private val initializer: () -> T,
    private val onSetAction: () -> Unit = {},
) : ReadWriteProperty<Any?, T> {

    private object Uninitialized

    private var value: Any? = Uninitialized

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        if (value === Uninitialized) {
            value = initializer()
        }
        return value as T
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.value = value
        onSetAction()
    }
}
