/*
 * Relays snackbar show and discard events from emitters to observers through one activity-scoped
 * shared flow that backs both interfaces.
 */
package com.yandex.pay.inapps.base.data.channels.snackbar

import com.yandex.pay.inapps.core.di.scopes.ActivityScope

import javax.inject.Inject

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@ActivityScope
internal class SnackbarDataChannel @Inject constructor() : SnackbarDataEmitter, SnackbarDataObserver {

    /**
     * No replay: events sent while nothing collects are lost. Up to 10 wait for slow collectors,
     * then the oldest are dropped, so tryEmit never fails.
     */
    private val _events =
        MutableSharedFlow<SnackbarEvent>(0, 10, BufferOverflow.DROP_OLDEST)

    override val snackbarDataFlow: SharedFlow<SnackbarEvent>
        get() = _events.asSharedFlow()

    override fun emitSnackbarData(snackbarEvent: SnackbarEvent) {
        _events.tryEmit(snackbarEvent)
    }
    override fun discardSnackbar(titleRes: Int) {
        _events.tryEmit(SnackbarEvent.Discard(titleRes))
    }
}
