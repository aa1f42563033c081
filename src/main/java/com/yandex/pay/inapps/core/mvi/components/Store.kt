package com.yandex.pay.inapps.core.mvi.components

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Base MVI store
 */
interface Store<STATE : Any, SIDE_EFFECT : Any> {

    /**
     * State flow. State changes emitted through this flow.
     */
    val stateFlow: StateFlow<STATE>

    /**
     * One-time action. Side effects emitted through this flow.
     *
     * Side effect is a **one-time** event occurring in reaction to state change
     * or input action. For example: navigation flow.
     */
    val sideEffectFlow: Flow<SIDE_EFFECT>


    /**
     * Initiates the intent process.
     *
     * Use [StoreContext.reduce] or [StoreContext.postSideEffect] inside the intent process.
     */
    fun intent(intent: suspend StoreContext<STATE, SIDE_EFFECT>.() -> Unit)
}
