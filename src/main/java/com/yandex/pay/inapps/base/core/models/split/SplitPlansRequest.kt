/*
 * Carries the merchant, currency and order amount used to ask for split plans.
 */
package com.yandex.pay.inapps.base.core.models.split

import com.yandex.pay.inapps.base.api.CurrencyCode
import com.yandex.pay.inapps.base.api.MerchantId
import com.yandex.pay.inapps.core.finances.FinancialAmount

/**
 * All three fields are non-null, so a request cannot be built without a merchant, currency or
 * amount.
 */
internal data class SplitPlansRequest(
    val merchantId: MerchantId,
    val currencyCode: CurrencyCode,
    val orderAmount: FinancialAmount
)
