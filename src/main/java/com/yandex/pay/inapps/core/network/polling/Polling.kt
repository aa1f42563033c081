package com.yandex.pay.inapps.core.network.polling

import com.yandex.pay.inapps.core.network.models.time.TimeMark
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

/**
 * Root entity for polling.
 *
 * @param [T] polling result type
 * @property pollFunc suspend function with side effect that should be called on each poll iteration. Must return [T]
 * @property nextStep suspend function that should decide what next step of polling should be done [PollingStep].
 * Takes  [T] as parameter
 * @property pollingOptions polling options
 * @property startTimeMark polling start time mark
 */
internal class Polling<T>(
    private val pollFunc: suspend () -> T,
    private val nextStep: suspend (T) -> PollingStep,
    private val pollingOptions: PollingOptions,
    private val startTimeMark: TimeMark,
) {

    /**
     * Starts polling
     *
     * @return [Result] with [T] on success or [Throwable] on failure
     */
    suspend fun poll(): Result<T> = runCatching { poll(retryCounter = 0) }
        .onFailure { if (it is CancellationException) throw it }

    /**
     * pollFunc runs before any timeout check, so at least one call always happens.
     */
    private suspend fun poll(retryCounter: Int): T {
        val result: T = pollFunc()
        return when (nextStep(result)) {
            PollingStep.Retry -> retry(retryCounter + 1)
            PollingStep.Done -> result
        }
    }

    private suspend fun retry(retryCounter: Int): T {
        when {
            // Elapsed time equal to the timeout still retries. The check runs only before
            // sleeping, so a Done result can arrive up to one interval plus one pollFunc call past
            // the timeout.
            startTimeMark.elapsedNow() > pollingOptions.timeout -> throw PollingException("Timeout reached")
        }

        // Every retry waits the same fixed interval.
        delay(pollingOptions.nextInterval)
        return poll(retryCounter)
    }
}
