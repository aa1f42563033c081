package com.yandex.pay.inapps

import com.yandex.pay.inapps.core.utils.annotation.PublicApi

/**
 * Public mirror of YPayActionLauncher.onResult, taking the same YPayResult.
 */
@PublicApi
interface YPayLauncherCallback {

    /**
     * Processes the Yandex Pay result.
     */
    fun onResult(yPayResult: YPayResult)
}
