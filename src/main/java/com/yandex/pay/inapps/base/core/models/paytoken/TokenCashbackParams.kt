/*
 * Holds the inputs for a cashback request tied to a token, and derives the selected cashback item
 * id from the payment method.
 */
package com.yandex.pay.inapps.base.core.models.paytoken

import com.yandex.pay.inapps.base.api.MerchantData
import com.yandex.pay.inapps.base.api.token.TokenData
import com.yandex.pay.inapps.base.core.models.cards.UserPaymentMethod
import com.yandex.pay.inapps.base.core.models.cashback.CashbackBatchItem
import com.yandex.pay.inapps.base.mappers.toCashbackBatchItemId

internal data class TokenCashbackParams(
    val paymentMethod: UserPaymentMethod?,
    val merchantData: MerchantData,
    val tokenData: TokenData,
) {
    /**
     * Computed from paymentMethod in the initializer, even when it is null; copy() runs it again,
     * and because it sits outside the constructor it takes no part in equals or hashCode.
     */
    val selectedItemId: CashbackBatchItem.Id = paymentMethod.toCashbackBatchItemId()
}
