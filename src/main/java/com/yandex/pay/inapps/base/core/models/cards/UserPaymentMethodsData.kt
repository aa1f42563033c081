/*
 * Groups the user's card data and SBP token data lists into one value.
 */
package com.yandex.pay.inapps.base.core.models.cards

internal data class UserPaymentMethodsData(
    val cards: List<CardData>,
    val sbpTokenData: List<SbpTokenData>
)
