/*
 * Parcelable order for the base API: an id and total amount, plus an optional label and optional
 * line items.
 */
package com.yandex.pay.inapps.base.api.token

import android.os.Parcelable
import com.yandex.pay.inapps.base.api.OrderId
import com.yandex.pay.inapps.base.api.annotation.BaseApi
import com.yandex.pay.inapps.core.finances.FinancialAmount
import kotlinx.parcelize.Parcelize

/**
 * Label and items default to null, so callers may omit both.
 */
@BaseApi
@Parcelize
class Order(
    val id: OrderId,
    val amount: FinancialAmount,
    val label: String? = null,
    val items: List<OrderItem>? = null,
) : Parcelable {
}
