/*
 * Marks a class that owns a Store, enabling the intent and observe extensions.
 */
package com.yandex.pay.inapps.core.mvi.components

interface StoreHost<STATE : Any, SIDE_EFFECT : Any> {
    val store: Store<STATE, SIDE_EFFECT>
}
