/*
 * Data class pairing a maximum retry count with a timeout in milliseconds.
 */
package com.yandex.pay.inapps.core.remoteconfig.models

public data class RetryPolicyConfig(
    val maxRetriesCount: Int,
    val retriesTimeoutMs: Long,
)
