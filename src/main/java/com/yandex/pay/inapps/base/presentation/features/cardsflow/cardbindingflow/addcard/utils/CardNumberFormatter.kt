package com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.utils

import com.yandex.pay.inapps.base.presentation.views.cardbinding.contract.CardNumber
import com.yandex.pay.inapps.core.di.scopes.FragmentScope
import javax.inject.Inject

@FragmentScope
internal class CardNumberFormatter @Inject constructor(
    private val cardNetworkChecker: CardNetworkWithPatternChecker,
) {

    /**
     * Splits the digits into the network's groups. Returns null for input holding anything but
     * digits and spaces, or more digits than the network allows.
     */
    fun format(input: String): String? {
        val digits = input.replace(" ", "")
        if (digits.any { !it.isDigit() }) return null
        val pattern = cardNetworkChecker.lookup(CardNumber(digits)).pattern
        if (digits.length > pattern.validLengths.max()) return null
        return buildString {
            digits.forEachIndexed { index, digit ->
                if (index in pattern.spaceIndexes) append(' ')
                append(digit)
            }
        }
    }
}
