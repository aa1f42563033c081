/*
 * Wraps the pay API base URL string in a distinct value type.
 */
package com.yandex.pay.inapps.core.network.api.pay

data class PayApiBaseUrl(
    val value: String
)
