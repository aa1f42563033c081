package com.yandex.pay.inapps.base.presentation.features.cart.api.models

import android.os.Parcelable

import com.yandex.pay.inapps.base.api.CurrencyCode
import com.yandex.pay.inapps.core.finances.FinancialAmount

import kotlinx.parcelize.Parcelize

/**
 * Parcelize needs totalAmount, currencyCode and every CartItem to be Parcelable or Serializable as well.
 */
@Parcelize
data class CartArgs(
    val totalAmount: FinancialAmount,
    val currencyCode: CurrencyCode,
    val items: List<CartItem>
) : Parcelable
