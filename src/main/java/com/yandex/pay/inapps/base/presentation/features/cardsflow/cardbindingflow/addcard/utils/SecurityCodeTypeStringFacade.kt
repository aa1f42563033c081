/*
 * Picks the string resource that titles the security-code input, named the way the card's network
 * names it. The number is resolved to a network by the injected checker, and only the private
 * switch chooses the label.
 */
package com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.utils

import androidx.annotation.StringRes
import com.yandex.pay.inapps.base.core.models.cards.CardNetwork
import com.yandex.pay.inapps.base.presentation.views.cardbinding.contract.CardNumber
import com.yandex.pay.inapps.core.strings.R
import javax.inject.Inject

internal class SecurityCodeTypeStringFacade @Inject constructor(
    private val cardNetworkChecker: CardNetworkWithPatternChecker
) {
    @StringRes
    fun getSecurityCodeTypeStringRes(cardNumber: CardNumber) = with(cardNetworkChecker.lookup(cardNumber)) {
        getSecurityCodeTypeStringRes(cardNetwork)
    }

    @StringRes
    private fun getSecurityCodeTypeStringRes(value: CardNetwork) = when (value) {
        CardNetwork.MIR -> R.string.ypay_addcard_input_cvp_title
        CardNetwork.MASTERCARD -> R.string.ypay_addcard_input_cvc_title
        CardNetwork.UNIONPAY -> R.string.ypay_addcard_input_cvn_title
        // VISA and every network not listed, UNKNOWN included, share the CVV title.
        CardNetwork.VISA -> R.string.ypay_addcard_input_cvv_title
        else -> R.string.ypay_addcard_input_cvv_title
    }
}
