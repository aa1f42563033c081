package com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.contract

/**
 * Number range by [start] and optional [end].
 */
internal data class CardNetworkNumberInterval(val start: String, val end: String?)
