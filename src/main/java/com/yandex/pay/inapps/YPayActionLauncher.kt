package com.yandex.pay.inapps

/**
 * Internal counterpart of the public callback; outcomes come through onResult, not from launch.
 */
internal interface YPayActionLauncher {

    /**
     * Starts Yandex Pay with the given parameters.
     */
    fun launch(parameters: YPayContractParams)

    /**
     * Handles the Yandex Pay result.
     */
    fun onResult(yPayResult: YPayResult)
}
