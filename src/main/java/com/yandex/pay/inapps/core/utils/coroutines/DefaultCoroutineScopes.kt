/*
 * Builds coroutine scopes from the injected dispatchers, each with a SupervisorJob so that one
 * failed child does not cancel its siblings.
 */
package com.yandex.pay.inapps.core.utils.coroutines

import android.util.Log

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

internal class DefaultCoroutineScopes @Inject constructor(
    private val dispatchers: CoroutineDispatchers
) : CoroutineScopes {

    /**
     * A getter, so each read creates a new independent scope, and its uncaught exceptions are only
     * logged under the tag appScope.
     */
    override val appScope: CoroutineScope
        get() = CoroutineScope(
            dispatchers.default + SupervisorJob() + CoroutineExceptionHandler { _, exception ->
                Log.e("appScope", "exception: $exception")
            }
        )

    /**
     * Also new on every read, but it has no exception handler.
     */
    override val mainScope: CoroutineScope
        get() = CoroutineScope(dispatchers.mainImmediate + SupervisorJob())
}
