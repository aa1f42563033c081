/*
 * Groups what a checkout needs in one immutable value: the chosen card, merchant and token data,
 * plus a merchant origin and billing contact that may be null.
 */
package com.yandex.pay.inapps.base.core.models.paytoken

import com.yandex.pay.inapps.base.api.MerchantData
import com.yandex.pay.inapps.base.api.token.TokenData
import com.yandex.pay.inapps.base.core.models.contacts.BillingContact
import com.yandex.pay.inapps.core.network.models.cards.CardId
import com.yandex.pay.inapps.core.network.models.session.MerchantOrigin

internal data class CheckoutParams(
    val cardId: CardId,
    val merchantOrigin: MerchantOrigin?,
    val merchantData: MerchantData,
    val tokenData: TokenData,
    val billingContact: BillingContact?,
)
