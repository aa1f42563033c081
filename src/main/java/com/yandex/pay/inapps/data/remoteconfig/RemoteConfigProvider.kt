package com.yandex.pay.inapps.data.remoteconfig

import com.yandex.pay.inapps.data.remoteconfig.model.RemoteConfigData

/**
 * Interface for providing remote configuration data to the rest of the system.
 */
internal interface RemoteConfigProvider {

    /**
     * Suspendable method that is designed to be used to fetch updated configuration.
     */
    suspend fun getConfig(merchantId: String): RemoteConfigData?
}
