package com.yandex.pay.inapps.core.mvi.components

/**
 * Receiver for [Store.intent]. Provide side effect and reducing ability.
 */
data class StoreContext<STATE : Any, SIDE_EFFECT : Any>(
    /**
     * Reduce current [STATE].
     * @param block maps the current [STATE] to the new one
     */
    val reduce: suspend (block: (STATE) -> STATE) -> Unit,
    /**
     * Post a [SIDE_EFFECT].
     */
    val postSideEffect: suspend (SIDE_EFFECT) -> Unit,
)
