/*
 * Passes each value of a base flow to loadData, and loads the latest value again whenever an
 * update is triggered. Subclasses supply the loading and clearing, and may wrap the pipeline
 * before and after loading. bindOnScope starts the pipeline on the given scope. triggerReload
 * clears the data and then triggers an update.
 */
package com.yandex.pay.inapps.base.data.middleware

import com.yandex.pay.inapps.core.utils.coroutines.CoroutineScopes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal abstract class ReloadableMiddleware<T>(
    private val coroutineScope: CoroutineScopes,
    baseFlow: Flow<T>,
) : Middleware {

    /**
     * Keeps one replayed trigger and drops older ones, so a subscriber that attaches later still
     * receives the most recent trigger.
     */
    private val _updateTriggerFlow = MutableSharedFlow<UpdateTrigger>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    init {
        // Seeding the replay cache lets combine emit as soon as the base flow produces its first
        // value, without waiting for a manual trigger.
        _updateTriggerFlow.tryEmit(UpdateTrigger)
    }

    private val baseFlow = baseFlow

    override fun bindOnScope(scope: CoroutineScope): Job {
        // Each trigger re-emits the latest base value so it is loaded again.
        return combine(_updateTriggerFlow, baseFlow) { _, data -> data }
            .beforeLoadingData()
            .onEach { data -> loadData(data) }
            .afterLoadingData()
            .launchIn(scope)
    }

    protected open fun Flow<T>.beforeLoadingData(): Flow<T> = this

    protected open fun Flow<T>.afterLoadingData(): Flow<T> = this

    protected abstract suspend fun loadData(data: T)

    abstract fun clearData()

    fun triggerReload() {
        clearData()
        triggerUpdate()
    }

    fun triggerUpdate() {
        if (!_updateTriggerFlow.tryEmit(UpdateTrigger)) {
            coroutineScope.appScope.launch {
                _updateTriggerFlow.emit(UpdateTrigger)
            }
        }
    }

    protected object UpdateTrigger
}
