/*
 * The table is built once per instance. The network lookup uses it, and so do the formatting and
 * validation that work from the chosen pattern. Each network has prefix ranges written as digit
 * strings, where a null end means one exact prefix. It also has the allowed number lengths, the
 * CVV length, and the indexes before which a space is inserted.
 */
package com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.utils

import com.yandex.pay.inapps.base.core.models.cards.CardNetwork
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.contract.CardNetworkNumberInterval
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.contract.CardNetworkPattern
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.contract.CardNetworkWithPattern
import com.yandex.pay.inapps.core.di.scopes.FragmentScope
import javax.inject.Inject

/**
 * Number ranges, lengths, CVV length and group separators of the known card networks.
 */
@FragmentScope
internal class CardNetworkPatternDictionary @Inject constructor() {

    /**
     * The lookup keeps the longest matching prefix. Visa's "4" and Visa Electron's "4026" both
     * match 4026…, and Visa Electron wins with length 4. When lengths are equal, the earlier entry
     * in this list wins.
     */
    val patterns: List<CardNetworkWithPattern> = listOf(
        pattern(CardNetwork.VISA, listOf("4" to null), listOf(13, 16, 19)),
        pattern(
            CardNetwork.VISAELECTRON,
            listOf("4026" to null, "417500" to null, "4508" to null, "4844" to null, "4913" to null, "4917" to null),
            listOf(16),
        ),
        pattern(CardNetwork.MASTERCARD, listOf("51" to "55", "2221" to "2720"), listOf(16)),
        pattern(CardNetwork.MIR, listOf("2200" to "2204"), (16..19).toList()),
        pattern(CardNetwork.MAESTRO, listOf("50" to null, "56" to "58", "63" to null, "67" to null), (12..19).toList()),
        pattern(CardNetwork.AMEX, listOf("34" to null, "37" to null), listOf(15), cvvLength = 4, spaceIndexes = listOf(4, 10)),
        pattern(CardNetwork.DISCOVER, listOf("6011" to null, "644" to "649", "65" to null), (16..19).toList()),
        pattern(CardNetwork.JCB, listOf("3528" to "3589"), (16..19).toList()),
        pattern(CardNetwork.UNIONPAY, listOf("62" to null), (16..19).toList()),
        pattern(CardNetwork.UZCARD, listOf("8600" to null), listOf(16)),
        pattern(CardNetwork.HUMOCARD, listOf("9860" to null), listOf(16)),
    )

    /**
     * Pattern of a number that matches no network.
     */
    val unknown: CardNetworkWithPattern = pattern(CardNetwork.UNKNOWN, emptyList(), (12..19).toList())

    /**
     * The defaults are a 3-digit CVV and spaces before indexes 4, 8, 12 and 16, which gives groups
     * like 4242 4242 4242 4242. Amex uses 4 and 10 instead, for a 4-6-5 layout over 15 digits.
     */
    private fun pattern(
        network: CardNetwork,
        intervals: List<Pair<String, String?>>,
        validLengths: List<Int>,
        cvvLength: Int = 3,
        spaceIndexes: List<Int> = listOf(4, 8, 12, 16),
    ) = CardNetworkWithPattern(
        network,
        CardNetworkPattern(intervals.map { CardNetworkNumberInterval(it.first, it.second) }, validLengths, cvvLength, spaceIndexes),
    )
}
