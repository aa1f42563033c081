/*
 * Groups four dispatchers behind one interface so implementations can supply the main,
 * immediate-main, default and IO threads.
 */
package com.yandex.pay.inapps.core.utils.coroutines

import kotlinx.coroutines.CoroutineDispatcher

interface CoroutineDispatchers {

    val main: CoroutineDispatcher

    val mainImmediate: CoroutineDispatcher

    val default: CoroutineDispatcher

    val io: CoroutineDispatcher
}
