/*
 * Pairs an arbitrary value of type T with a CardNetworkPattern.
 */
package com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.contract

internal data class CardRelatedData<T>(
    val param: T,
    val cardNetworkPattern: CardNetworkPattern
)
