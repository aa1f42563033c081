package com.yandex.pay.inapps

import com.yandex.pay.inapps.core.utils.annotation.PublicApi

/**
 * Made by YPay.createLauncher; each launch ends in one YPayResult to the launcher's callback.
 */
@PublicApi
public class YPayLauncher internal constructor(
    private val actionLauncher: YPayActionLauncher,
) {

    public fun launch(parameters: YPayContractParams) {
        actionLauncher.launch(parameters)
    }
}
