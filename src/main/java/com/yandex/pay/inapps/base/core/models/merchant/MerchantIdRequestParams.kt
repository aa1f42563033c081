/*
 * Holds only the URL that a merchant id request is built from.
 */
package com.yandex.pay.inapps.base.core.models.merchant

data class MerchantIdRequestParams(
    val url: String,
)
