/*
 * Builds stores and gives hosts a small builder language. intent wraps the store's context in an
 * IntentContext. Its reducer and sideEffect helpers forward to that context's reduce and
 * postSideEffect. observe collects a host's state and side-effect flows from a coroutine bound to
 * a lifecycle.
 */
package com.yandex.pay.inapps.core.mvi.components

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Parents the store on viewModelScope, so the store's work is cancelled when the ViewModel is
 * cleared.
 */
fun <STATE : Any, SIDE_EFFECT : Any> ViewModel.store(
    initialState: STATE,
    config: StoreConfig,
): Store<STATE, SIDE_EFFECT> {
    return store(
        initialState = initialState,
        coroutineScope = viewModelScope,
        config = config,
    )
}

fun <STATE : Any, SIDE_EFFECT : Any> store(
    initialState: STATE,
    coroutineScope: CoroutineScope,
    config: StoreConfig,
): Store<STATE, SIDE_EFFECT> {
    return YPayStore(
        initialState = initialState,
        parentScope = coroutineScope,
        config = config,
    )
}

fun <STATE : Any, SIDE_EFFECT : Any> StoreHost<STATE, SIDE_EFFECT>.intent(
    intent: suspend IntentContext<STATE, SIDE_EFFECT>.() -> Unit
) {
    this.store.intent {
        // Each intent call builds a fresh IntentContext around the store's context, so sideEffect
        // and reducer inside the block act on this host's store.
        IntentContext(
            storeContext = this,
        ).intent()
    }
}

suspend fun <STATE : Any, SIDE_EFFECT : Any> IntentContext<STATE, SIDE_EFFECT>.sideEffect(
    sideEffect: SIDE_EFFECT
) {
    this.storeContext.postSideEffect(sideEffect)
}

suspend fun <STATE : Any, SIDE_EFFECT : Any> IntentContext<STATE, SIDE_EFFECT>.reducer(
    reducer: StateContext<STATE>.() -> STATE,
) {
    // The reducer block gets the current state wrapped in StateContext and must return the next
    // state.
    this.storeContext.reduce { state ->
        StateContext(state).reducer()
    }
}

// Collects state and side effects only while the lifecycle is at least in lifecycleState.
fun <STATE : Any, SIDE_EFFECT : Any> StoreHost<STATE, SIDE_EFFECT>.observe(
    lifecycleOwner: LifecycleOwner,
    lifecycleState: Lifecycle.State = Lifecycle.State.STARTED,
    state: (STATE.() -> Unit)? = null,
    sideEffect: (SIDE_EFFECT.() -> Unit)? = null,
) {
    lifecycleOwner.lifecycleScope.launch {
        // repeatOnLifecycle cancels both collectors when the lifecycle falls below lifecycleState
        // and starts them again when it comes back.
        lifecycleOwner.lifecycle.repeatOnLifecycle(lifecycleState) {
            if (state != null) launch { store.stateFlow.collect { state(it) } }
            if (sideEffect != null) launch { store.sideEffectFlow.collect { sideEffect(it) } }
        }
    }
}
