/*
 * Implements both the emitter and observer interfaces over one shared flow, so every cancellation
 * or success reported here reaches every current collector of authEvents.
 */
package com.yandex.pay.inapps.feature.auth.impl.internal.events

import com.yandex.pay.inapps.core.auth.model.OAuthToken
import com.yandex.pay.inapps.feature.auth.api.model.AuthorizationFlowEvent
import com.yandex.pay.inapps.feature.auth.impl.internal.di.AuthFeatureScope
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

@AuthFeatureScope
internal class InternalAuthEventsManagerImpl @Inject constructor() : InternalAuthEventsEmitter,
    InternalAuthEventsObserver {

    /**
     * With no replay, late collectors miss earlier events, and an event emitted with no collector
     * is dropped. The one-slot buffer with DROP_OLDEST means tryEmit never fails, but a slow
     * collector sees only the newest event.
     */
    private val _authFlowEvents = MutableSharedFlow<AuthorizationFlowEvent>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    override val authEvents: Flow<AuthorizationFlowEvent> = _authFlowEvents

    override fun onAuthCancelled() {
        _authFlowEvents.tryEmit(AuthorizationFlowEvent.Cancelled)
    }

    override fun onAuthSucceeded(token: OAuthToken) {
        _authFlowEvents.tryEmit(AuthorizationFlowEvent.Succeeded(token))
    }
}
