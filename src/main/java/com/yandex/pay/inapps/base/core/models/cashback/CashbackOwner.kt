/*
 * Bundles a merchant, an optional payment method, a total and a currency code into one value, and
 * derives from the payment method the cashback batch item id.
 */
package com.yandex.pay.inapps.base.core.models.cashback

import com.yandex.pay.inapps.base.api.CurrencyCode
import com.yandex.pay.inapps.base.api.MerchantId
import com.yandex.pay.inapps.base.core.models.cards.UserPaymentMethod
import com.yandex.pay.inapps.base.mappers.toCashbackBatchItemId
import com.yandex.pay.inapps.core.finances.FinancialAmount

internal data class CashbackOwner(
    val merchantId: MerchantId,
    val paymentMethod: UserPaymentMethod?,
    val total: FinancialAmount,
    val currencyCode: CurrencyCode,
) {
    /**
     * Computed at construction even when paymentMethod is null; being declared in the body, it is
     * left out of equals, hashCode and toString, while copy() recomputes it.
     */
    val selectedItemId: CashbackBatchItem.Id = paymentMethod.toCashbackBatchItemId()
}
