/*
 * Lazily computes a read-only property value once under a lock, then returns the stored value
 * without locking.
 */
package com.yandex.pay.inapps.core.utils.ext

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Double-checked locking delegate.
 */
class DoubleCheck<out T>(
    private val init: () -> T
) : ReadOnlyProperty<Any?, T> {

    /**
     * Volatile so that a value written inside the lock is seen by readers that skip the lock.
     */
    @Volatile
    private var value: T? = null

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        // Null means "not yet computed", so an init that returns null runs again on every read.
        var result = value
        if (result == null) {
            synchronized(this) {
                // Read again under the lock because another thread may have set the value while
                // this one was waiting.
                result = value
                if (result == null) {
                    result = init()
                    value = result
                }
            }
        }
        return result as T
    }
}
