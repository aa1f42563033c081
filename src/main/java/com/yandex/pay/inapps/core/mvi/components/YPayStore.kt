/*
 * An MVI store that queues intents in an unlimited channel, in arrival order. A collector running
 * in the scope with the intent dispatcher launches each intent in the parent scope without waiting
 * for the previous one, so intents can run concurrently. Intents change state through the
 * context's reduce and emit side effects through its postSideEffect. State is exposed read-only,
 * and side effects are exposed as a flow over a rendezvous channel.
 */
package com.yandex.pay.inapps.core.mvi.components

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

internal class YPayStore<STATE : Any, SIDE_EFFECT : Any>(
    initialState: STATE,
    parentScope: CoroutineScope,
    private val config: StoreConfig,
) : Store<STATE, SIDE_EFFECT> {

    private val scope = parentScope + config.intentDispatcher
    private val internalStateFlow = MutableStateFlow(initialState)
    /**
     * With a rendezvous channel, postSideEffect suspends the intent until a collector receives the
     * effect.
     */
    private val sideEffectChannel = Channel<SIDE_EFFECT>(Channel.RENDEZVOUS)

    /**
     * Intents dispatching mechanism.
     * - Intents are taken from the queue in the order they were sent.
     * - Each intent is launched in the parent scope without waiting for the previous one to complete.
     */
    private val dispatchChannel: Channel<IntentBlock<STATE, SIDE_EFFECT>> = Channel(Channel.UNLIMITED)
    internal val context: StoreContext<STATE, SIDE_EFFECT> = StoreContext(
        reduce = { reducer -> internalStateFlow.update { state -> reducer.invoke(state) } },
        postSideEffect = { sideEffect -> sideEffectChannel.send(sideEffect) },
    )

    init {
        scope.launch {
            for (intent in dispatchChannel) {
                // Each intent runs in parentScope's context rather than in scope's, so it does not
                // inherit config.intentDispatcher.
                parentScope.launch {
                    intent.invoke(context)
                }
            }
        }
    }

    override val stateFlow = internalStateFlow.asStateFlow()
    /**
     * receiveAsFlow delivers each side effect to exactly one collector, even if there are several.
     */
    override val sideEffectFlow = sideEffectChannel.receiveAsFlow()

    override fun intent(intent: IntentBlock<STATE, SIDE_EFFECT>) {
        val result = dispatchChannel.trySend(intent)
        if (result.isFailure) {
            config.sendIntentScope.launch {
                dispatchChannel.send(intent)
            }
        }
    }
}
