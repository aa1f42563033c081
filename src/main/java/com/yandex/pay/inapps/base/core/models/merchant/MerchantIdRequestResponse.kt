/*
 * Groups the merchant id, the full payment URL and the order token.
 */
package com.yandex.pay.inapps.base.core.models.merchant

import com.yandex.pay.inapps.base.api.MerchantId

data class MerchantIdRequestResponse(
    val merchantId: MerchantId,
    val fullPaymentUrl: String,
    val orderToken: String,
)
