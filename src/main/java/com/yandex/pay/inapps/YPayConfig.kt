package com.yandex.pay.inapps

import com.yandex.pay.inapps.base.api.MerchantData
import com.yandex.pay.inapps.core.utils.annotation.PublicApi

/**
 * Only merchantData is required; leaving environment out targets PROD.
 */
@PublicApi
data class YPayConfig(
    /**
     * Data of the merchant.
     */
    val merchantData: MerchantData,

    /**
     * API environment.
     * Default value is [YPayApiEnvironment.PROD].
     */
    val environment: YPayApiEnvironment = YPayApiEnvironment.PROD,
)
