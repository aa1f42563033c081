/*
 * Supplies Varioqub with a no-op analytics adapter. It reports an empty name and answers device
 * and user ID requests at once with an empty string. It ignores config changes, experiments and
 * triggered test IDs.
 */
package com.yandex.pay.inapps.data.remoteconfig.varioqub

import com.yandex.pay.inapps.data.remoteconfig.varioqub.VarioqubManager.Companion.EMPTY_STRING
import com.yandex.varioqub.analyticadapter.AdapterIdentifiersCallback
import com.yandex.varioqub.analyticadapter.VarioqubConfigAdapter
import com.yandex.varioqub.analyticadapter.data.ConfigData

/**
 * Stub class just for init Varioqub
 */
class VarioqubAdapter : VarioqubConfigAdapter {
    override val adapterName: String
        get() = EMPTY_STRING
    override fun reportConfigChanged(configData: ConfigData) {}
    /**
     * Responds synchronously, so the caller's callback runs before this method returns.
     */
    override fun requestDeviceId(callback: AdapterIdentifiersCallback) {
        callback.onSuccess(EMPTY_STRING)
    }

    override fun requestUserId(callback: AdapterIdentifiersCallback) {
        callback.onSuccess(EMPTY_STRING)
    }

    override fun setExperiments(experiments: String) {}

    override fun setTriggeredTestIds(triggeredTestIds: Set<Long>) {}
}
