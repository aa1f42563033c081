package com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.utils

import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.contract.CardNetworkNumberInterval
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.contract.CardNetworkWithPattern
import com.yandex.pay.inapps.base.presentation.views.cardbinding.contract.CardNumber
import com.yandex.pay.inapps.core.di.scopes.FragmentScope
import javax.inject.Inject

/**
 * Finds the network of a card number by its leading digits.
 */
@FragmentScope
internal class CardNetworkWithPatternChecker @Inject constructor(
    private val cardNetworkPatternDictionary: CardNetworkPatternDictionary,
) {

    /**
     * The longest matching range start wins, so 4026… is Visa Electron rather than Visa. A number
     * that matches no range gets the unknown pattern.
     */
    fun lookup(cardNumber: CardNumber): CardNetworkWithPattern {
        val digits = cardNumber.value.replace(" ", "")
        return cardNetworkPatternDictionary.patterns
            .mapNotNull { network ->
                network.pattern.intervals.filter { it.matches(digits) }.maxOfOrNull { it.start.length }?.let { network to it }
            }
            .maxByOrNull { it.second }?.first
            ?: cardNetworkPatternDictionary.unknown
    }

    private fun CardNetworkNumberInterval.matches(digits: String): Boolean {
        if (digits.length < start.length) return false
        val prefix = digits.take(start.length).toLongOrNull() ?: return false
        return prefix in start.toLong()..(end ?: start).toLong()
    }
}
