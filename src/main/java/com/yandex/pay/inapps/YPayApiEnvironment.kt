/*
 * Chooses the API environment, production or sandbox; YPayConfig defaults to PROD.
 */
package com.yandex.pay.inapps

import com.yandex.pay.inapps.core.utils.annotation.PublicApi

@PublicApi
enum class YPayApiEnvironment {
    PROD,
    SANDBOX,
}
