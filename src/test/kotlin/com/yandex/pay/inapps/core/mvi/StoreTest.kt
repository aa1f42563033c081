/*
 * Tests the MVI store through a host that sends intents made of reducer and side-effect steps. A
 * host owns a store of Int state and String side effects, running in a given scope, with intents
 * dispatched unconfined. The first test checks that intents change the state in the order they are
 * sent and that a side effect reaches sideEffectFlow. The second checks that a cancelled store
 * scope keeps any later intent from changing the state.
 */
package com.yandex.pay.inapps.core.mvi

import com.yandex.pay.inapps.core.mvi.components.StoreConfig
import com.yandex.pay.inapps.core.mvi.components.StoreHost
import com.yandex.pay.inapps.core.mvi.components.intent
import com.yandex.pay.inapps.core.mvi.components.reducer
import com.yandex.pay.inapps.core.mvi.components.sideEffect
import com.yandex.pay.inapps.core.mvi.components.store
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test

class StoreTest {

    /**
     * Intents are sent from the store's own scope and run on Dispatchers.Unconfined, so a
     * cancelled scope stops them as well.
     */
    private class Host(scope: CoroutineScope) : StoreHost<Int, String> {
        private val config = object : StoreConfig {
            override val sendIntentScope = scope
            override val intentDispatcher = Dispatchers.Unconfined
        }
        override val store = store<Int, String>(initialState = 0, coroutineScope = scope, config = config)
    }

    @Test
    fun `intents reduce the state in order and post side effects`() = runBlocking {
        // The store scope is a child of runBlocking's job, so cancelling it does not cancel the
        // test. It must still be cancelled at the end, because runBlocking waits for child jobs.
        val storeScope = CoroutineScope(coroutineContext + Job(coroutineContext[Job]))
        val host = Host(storeScope)
        // Collects the first side effect in a separate coroutine and awaits it only after both
        // intents are sent.
        val effect = async { host.store.sideEffectFlow.first() }

        // The order matters: 0 + 1 = 1, then 1 × 10 = 10; the reverse order would give 0 × 10 + 1
        // = 1.
        host.intent { reducer { state + 1 } }
        host.intent {
            reducer { state * 10 }
            sideEffect("done")
        }

        assertEquals("done", effect.await())
        assertEquals(10, host.store.stateFlow.value)
        storeScope.cancel()
    }

    @Test
    fun `no intent runs once the store scope is cancelled`() = runBlocking {
        val storeScope = CoroutineScope(coroutineContext + Job(coroutineContext[Job]))
        val host = Host(storeScope)
        // The scope is cancelled before any intent is sent.
        storeScope.cancel()

        host.intent { reducer { 99 } }
        // yield lets any work still queued on runBlocking's loop run before the state is read,
        // which must then still be the initial 0.
        yield()

        assertEquals(0, host.store.stateFlow.value)
    }
}
