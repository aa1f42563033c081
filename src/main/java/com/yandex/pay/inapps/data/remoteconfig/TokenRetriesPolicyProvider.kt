/*
 * Supplies a fixed retry policy from RemoteConfigImpl's default constants, 3 retries with a 500 ms
 * timeout, without consulting any fetched config.
 */
package com.yandex.pay.inapps.data.remoteconfig

import com.yandex.pay.inapps.core.remoteconfig.models.RetryPolicyConfig

internal class TokenRetriesPolicyProvider : RetriesPolicyProvider {
    override fun getRetriesPolicy(): RetryPolicyConfig =
        RetryPolicyConfig(
            maxRetriesCount = RemoteConfigImpl.MAX_REQUESTS_RETRIES_DEFAULT,
            retriesTimeoutMs = RemoteConfigImpl.RETRIES_TIMEOUT_MS_DEFAULT
        )
}
