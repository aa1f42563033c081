/*
 * Builds a Polling whose start mark comes from markNow when this is called, so the timeout is
 * measured from that mark, then returns its poll Result.
 */
@file:JvmName("PollingKt")

package com.yandex.pay.inapps.core.network.polling

import com.yandex.pay.inapps.core.network.utils.markNow

internal suspend fun <T> startPolling(
    pollFunc: suspend () -> T,
    nextStep: suspend (T) -> PollingStep,
    options: PollingOptions,
): Result<T> = Polling(
    pollFunc,
    nextStep,
    options,
    markNow()
).poll()
