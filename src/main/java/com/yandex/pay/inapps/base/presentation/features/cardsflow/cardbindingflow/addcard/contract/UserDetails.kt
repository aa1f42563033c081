package com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.contract

/**
 * @property isFirstCard - whether the card being added is the first one
 * @property isPopupNfcHintShowed - whether the NFC hint popup has already been shown
 */
internal data class UserDetails(
    val isFirstCard: Boolean,
    val isPopupNfcHintShowed: Boolean
)
