package com.yandex.pay.inapps.core.network.polling

import kotlin.time.Duration

/**
 * The constructor is private, so callers outside this class cannot build instances directly.
 */
internal data class PollingOptions private constructor(
    val nextInterval: Duration,
    val timeout: Duration
)
