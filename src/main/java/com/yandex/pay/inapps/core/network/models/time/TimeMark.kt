/*
 * Stores a wall-clock instant in epoch milliseconds and reports the time elapsed since it.
 */
package com.yandex.pay.inapps.core.network.models.time

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal class TimeMark(val value: Long) {
    fun elapsedNow(): Duration {
        // For example, value 1000 and a current time of 4500 give 3.5 seconds.
        return (System.currentTimeMillis() - this.value).toDuration(DurationUnit.MILLISECONDS)
    }
}
