/**
 * Stand-in for the remote-config SDK, which is not part of this library: the analytics adapter
 * types that it is initialised with.
 */
package com.yandex.varioqub.analyticadapter

import com.yandex.varioqub.analyticadapter.data.ConfigData

interface VarioqubConfigAdapter {

    val adapterName: String

    fun reportConfigChanged(configData: ConfigData)

    fun requestDeviceId(callback: AdapterIdentifiersCallback)

    fun requestUserId(callback: AdapterIdentifiersCallback)

    fun setExperiments(experiments: String)

    fun setTriggeredTestIds(triggeredTestIds: Set<Long>)
}

interface AdapterIdentifiersCallback {

    fun onSuccess(identifier: String)
}
