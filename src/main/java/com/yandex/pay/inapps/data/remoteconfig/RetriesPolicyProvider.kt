package com.yandex.pay.inapps.data.remoteconfig

import com.yandex.pay.inapps.core.remoteconfig.models.RetryPolicyConfig

/**
 * Interface for providing retries policy.
 */
internal interface RetriesPolicyProvider {

    /**
     * Returns the retries policy configuration.
     */
    fun getRetriesPolicy(): RetryPolicyConfig
}
