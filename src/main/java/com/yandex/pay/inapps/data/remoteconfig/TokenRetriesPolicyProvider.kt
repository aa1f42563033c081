package com.yandex.pay.inapps.data.remoteconfig

import com.yandex.pay.inapps.core.remoteconfig.models.RetryPolicyConfig

/**
 * Fixed policy that ignores remote config. It uses the same values as the RemoteConfigImpl
 * defaults.
 */
internal class TokenRetriesPolicyProvider : RetriesPolicyProvider {
    override fun getRetriesPolicy(): RetryPolicyConfig =
        RetryPolicyConfig(
            maxRetriesCount = 3,
            retriesTimeoutMs = 500
        )
}
