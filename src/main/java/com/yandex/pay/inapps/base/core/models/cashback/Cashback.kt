/*
 * Holds one cashback offer's amounts and categories as strings, with optional limits, the user's
 * Plus subscription info and the payment method type.
 */
package com.yandex.pay.inapps.base.core.models.cashback

internal data class Cashback(
    val amount: String,
    val category: String,
    val cashbackLimits: CashbackLimits?,
    val yaBankAmount: String,
    val totalCashbackAmount: String,
    val sbpCategory: String,
    val sbpTotalAmount: String,
    val isPlusUser: PlusUserSubscribeInfo,
    val typePaymentMethod: TypePaymentMethod,
)
