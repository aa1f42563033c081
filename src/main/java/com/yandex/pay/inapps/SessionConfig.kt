/*
 * Holds a session's identifier, merchant and API environment as one immutable value.
 */
package com.yandex.pay.inapps

import com.yandex.pay.inapps.base.api.MerchantId

data class SessionConfig(
    val sessionId: String,
    val merchantId: MerchantId,
    val environment: YPayApiEnvironment,
)
