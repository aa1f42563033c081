package com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.contract

/**
 * Contains a list of number [intervals] where number of this network can placed and
 * a list of valid [validLengths] of the card number.
 * Also contains the [cvvLength] as number of symbols in CVV code for the network cards.
 * [spaceIndexes] preserves indexes to put separators between parts of number of cards.
 */
internal data class CardNetworkPattern(
    val intervals: List<CardNetworkNumberInterval>,
    val validLengths: List<Int>,
    val cvvLength: Int,
    val spaceIndexes: List<Int>,
)
