/*
 * Implements RetriesPolicyProvider by reading retryPolicyConfig from the injected RemoteConfig on
 * each call, keeping no copy of the policy itself.
 */
package com.yandex.pay.inapps.data.remoteconfig

import com.yandex.pay.inapps.core.remoteconfig.RemoteConfig
import com.yandex.pay.inapps.core.remoteconfig.models.RetryPolicyConfig
import javax.inject.Inject

internal class BoltRetriesPolicyProvider @Inject constructor(
    private val remoteConfig: RemoteConfig
) : RetriesPolicyProvider {

    /**
     * The property is read on every call, not once at construction.
     */
    override fun getRetriesPolicy(): RetryPolicyConfig =
        remoteConfig.retryPolicyConfig
}
