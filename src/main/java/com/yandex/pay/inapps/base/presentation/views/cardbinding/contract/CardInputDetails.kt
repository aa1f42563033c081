/*
 * Groups the card number, expiry date and CVV fields with a drawable resource id and a string
 * resource id into one immutable value.
 */
package com.yandex.pay.inapps.base.presentation.views.cardbinding.contract

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

internal data class CardInputDetails(
    val cardNumberField: CardNumberField,
    val expiryDateField: ExpiryDateField,
    val cvvField: CvvField,
    @DrawableRes val networkImageRes: Int,
    @StringRes val securityCodeStringRes: Int,
)
