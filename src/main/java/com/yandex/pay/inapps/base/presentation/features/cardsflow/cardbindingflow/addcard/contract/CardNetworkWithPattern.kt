package com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.contract

import com.yandex.pay.inapps.base.core.models.cards.CardNetwork

/**
 * Represents the network with given number [cardNetwork] and the card number [pattern].
 */
internal data class CardNetworkWithPattern(val cardNetwork: CardNetwork, val pattern: CardNetworkPattern)
