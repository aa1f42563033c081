/*
 * Holds the card number and the expiry date, formatted as month/year.
 */
package com.yandex.pay.inapps.feature.nfc.impl.internal.tools.ownimpl

data class CardData(val cardNumber: String, val expireDate: String)
