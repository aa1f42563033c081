package com.yandex.pay.inapps.core.widgets.layouts.coroutunes

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive

/**
 * Main-thread scope of a view: usable from construction, cancelled when the view leaves the window
 * and replaced by a new one when it comes back. Every attach reports the scope to [onCreated].
 */
internal class ViewScopeHolder(
    private val onCreated: (CoroutineScope) -> Unit,
    private val onCleared: () -> Unit,
) {
    var scope: CoroutineScope = newScope()
        private set

    fun onAttached() {
        if (!scope.isActive) scope = newScope()
        onCreated(scope)
    }

    fun onDetached() {
        scope.cancel()
        onCleared()
    }

    private fun newScope() = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
}
