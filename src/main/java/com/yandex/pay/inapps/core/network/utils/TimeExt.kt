package com.yandex.pay.inapps.core.network.utils

import com.yandex.pay.inapps.core.network.models.time.TimeMark
import com.yandex.pay.inapps.core.network.models.time.TimedValue

/**
 * Marks the current moment (epoch milliseconds).
 */
internal fun markNow(): TimeMark = TimeMark(System.currentTimeMillis())

internal inline fun <T> measureTimedValue(block: () -> T): TimedValue<T> {
    val mark = markNow()
    val value = block()
    return TimedValue(value, mark.elapsedNow())
}
