package com.yandex.pay.inapps.core.mvi.components

/**
 * Holds the [StoreContext] of an intent.
 */
data class IntentContext<STATE : Any, SIDE_EFFECT : Any>(
    val storeContext: StoreContext<STATE, SIDE_EFFECT>
)
