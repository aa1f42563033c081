/*
 * Fills each slot of CoroutineDispatchers with the matching standard kotlinx Dispatchers value,
 * and is built by injection with no dependencies.
 */
package com.yandex.pay.inapps.core.utils.coroutines

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

internal class DefaultCoroutineDispatchers @Inject constructor() : CoroutineDispatchers {

    override val main: CoroutineDispatcher = Dispatchers.Main

    /**
     * Main.immediate runs the block in place when the caller is already on the main thread,
     * instead of dispatching it again.
     */
    override val mainImmediate: CoroutineDispatcher = Dispatchers.Main.immediate

    override val default: CoroutineDispatcher = Dispatchers.Default

    override val io: CoroutineDispatcher = Dispatchers.IO
}
