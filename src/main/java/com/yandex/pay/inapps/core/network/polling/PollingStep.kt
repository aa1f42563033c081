package com.yandex.pay.inapps.core.network.polling

/**
 * What polling does after a response: ask again after the interval, or stop with this response.
 */
internal enum class PollingStep {
    Retry,
    Done,
}
