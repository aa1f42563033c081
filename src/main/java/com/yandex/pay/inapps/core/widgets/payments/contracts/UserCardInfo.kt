/*
 * Describes one saved bank card as a payment method, with its ids, optional bank logo, last four
 * digits, network, issuer, a drawable resource id and cashback.
 */
package com.yandex.pay.inapps.core.widgets.payments.contracts

import androidx.annotation.DrawableRes

data class UserCardInfo(
    val cardId: Id,
    val trustCardId: TrustId?,
    val bankLogo: BankLogo?,
    val last4Digits: String,
    val cardNetwork: String,
    val issuerBank: String,
    @DrawableRes
    val cardNetworkImageRes: Int,
    val cashback: CashbackInfo,
) : UserPaymentMethodInfo {

    data class Id(val value: String)
    data class TrustId(val value: String)
    data class BankLogo(val lightLogoUrl: String?)

    /**
     * Gives the card id as the method's id, not the trust id.
     */
    override fun extractId(): String = cardId.value
}
