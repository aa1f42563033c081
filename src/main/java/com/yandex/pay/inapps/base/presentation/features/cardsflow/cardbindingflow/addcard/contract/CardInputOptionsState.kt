package com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.contract

/**
 * Card data input options available for user.
 *
 * @property nfcOptionEnabled Represents the status of the NFC option.
 *                            - `true`: NFC is enabled and available for card data input.
 *                            - `false`: NFC is disabled.
 */
internal data class CardInputOptionsState(val nfcOptionEnabled: Boolean)
