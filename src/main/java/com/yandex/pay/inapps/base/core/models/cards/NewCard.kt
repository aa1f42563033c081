/*
 * Groups a card's number, expiry month, expiry year and CVN, each kept as a plain String.
 */
package com.yandex.pay.inapps.base.core.models.cards

internal data class NewCard(
    val cardNumber: String,
    val expirationMonth: String,
    val expirationYear: String,
    val cvn: String,
)
