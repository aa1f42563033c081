/*
 * Abstracts a store holding one value that callers read, overwrite or clear.
 */
package com.yandex.pay.inapps.core.utils.cache

interface Cache<T> {

    fun get(): T?

    fun save(value: T)

    fun drop()
}
