/*
 * Gathers the token data, merchant data, default card and cashback batch together; the card and
 * the cashback may each be null.
 */
package com.yandex.pay.inapps.base.core.models.paytoken

import com.yandex.pay.inapps.base.api.MerchantData
import com.yandex.pay.inapps.base.api.token.TokenData
import com.yandex.pay.inapps.base.core.models.cards.UserPaymentMethod
import com.yandex.pay.inapps.base.core.models.cashback.CashbackBatch

internal data class TokenDetails(
    val tokenData: TokenData,
    val defaultCard: UserPaymentMethod?,
    val cashback: CashbackBatch?,
    val merchantData: MerchantData,
)
