/*
 * Retry settings from remote config: timeout in milliseconds and retry count, both nullable.
 */
package com.yandex.pay.inapps.data.remoteconfig.model

internal data class RetriesData(
    val timeoutMs: Long?,
    val retriesCount: Int?,
)
