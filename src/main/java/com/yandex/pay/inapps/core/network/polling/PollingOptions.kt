package com.yandex.pay.inapps.core.network.polling

import kotlin.time.Duration

/**
 * How often polling asks again, and how long it may go on.
 */
internal data class PollingOptions(
    val nextInterval: Duration,
    val timeout: Duration
)
