/*
 * Maps a card to the drawable shown for its payment network. A typed card number is first resolved
 * to a network by the injected checker, then the network enum is switched to a design-library
 * drawable id. Both public methods share that switch, so a caller that already holds a network can
 * skip the lookup.
 */
package com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.utils

import androidx.annotation.DrawableRes
import com.yandex.pay.inapps.base.core.models.cards.CardNetwork
import com.yandex.pay.inapps.base.presentation.views.cardbinding.contract.CardNumber
import com.yandex.pay.inapps.core.design.R
import javax.inject.Inject

internal class NetworkImageFacade @Inject constructor(
    private val cardNetworkChecker: CardNetworkWithPatternChecker
) {
    @DrawableRes
    fun getCardNetworkImage(cardNumber: CardNumber) = with(cardNetworkChecker.lookup(cardNumber)) {
        getCardNetworkImage(cardNetwork)
    }

    @DrawableRes
    fun getCardNetworkImage(value: CardNetwork) = when (value) {
        CardNetwork.AMEX -> R.drawable.ypay_ic_card_network_amex
        CardNetwork.DISCOVER -> R.drawable.ypay_ic_card_network_discover
        CardNetwork.JCB -> R.drawable.ypay_ic_card_network_jcb
        CardNetwork.MASTERCARD -> R.drawable.ypay_ic_card_network_mastercard
        CardNetwork.VISA -> R.drawable.ypay_ic_card_network_visa
        // MIR and UNKNOWN return 0 instead of a drawable id, so for them the caller gets no image
        // resource.
        CardNetwork.MIR -> 0
        CardNetwork.UNIONPAY -> R.drawable.ypay_ic_card_network_unionpay
        CardNetwork.UZCARD -> R.drawable.ypay_ic_card_network_uzcard
        CardNetwork.MAESTRO -> R.drawable.ypay_ic_card_network_maestro
        CardNetwork.VISAELECTRON -> R.drawable.ypay_ic_card_network_visa_electron
        CardNetwork.HUMOCARD -> R.drawable.ypay_ic_card_network_humocard
        CardNetwork.UNKNOWN -> 0
    }
}
