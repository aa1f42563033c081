/*
 * Turns triggerUpdate calls into emissions on a shared flow that session-scoped collectors read
 * through requestsFlow, so one class serves as both the write side and the read side of middleware
 * update requests.
 */
package com.yandex.pay.inapps.base.data.middleware.update

import com.yandex.pay.inapps.core.di.scopes.SessionScope

import javax.inject.Inject

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

@SessionScope
internal class MiddlewaresUpdateRepository @Inject constructor() :
    MiddlewaresUpdateRequestStore, MiddlewaresUpdateTrigger {

    /**
     * With no replay, a trigger fired while nothing collects is lost; the one-slot buffer with
     * DROP_OLDEST means tryEmit never fails, and several quick triggers collapse into one pending
     * request.
     */
    private val _requestsFlow: MutableSharedFlow<MiddlewaresUpdateRequest> = MutableSharedFlow(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    override val requestsFlow: Flow<MiddlewaresUpdateRequest>
        get() = _requestsFlow

    override fun triggerUpdate() {
        _requestsFlow.tryEmit(MiddlewaresUpdateRequest)
    }
}
