/*
 * Flags describing a card's bank features, all false when omitted.
 */
package com.yandex.pay.inapps.base.core.models.cards

public data class YaBankData(
    val isYaBank: Boolean = false,
    val isSplit: Boolean = false,
    val isPlus: Boolean = false,
    val isOwner: Boolean = false,
    val isPro: Boolean = false
)
