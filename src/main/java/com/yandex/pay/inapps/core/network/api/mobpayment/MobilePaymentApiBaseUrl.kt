/*
 * Wraps the mobile payment API base URL string in its own injectable type.
 */
package com.yandex.pay.inapps.core.network.api.mobpayment

data class MobilePaymentApiBaseUrl(
    val value: String
)
