/*
 * Parcelable line item of an Order, pairing a required label with an amount; type and quantity
 * default to null.
 */
package com.yandex.pay.inapps.base.api.token

import android.os.Parcelable
import com.yandex.pay.inapps.base.api.annotation.BaseApi
import com.yandex.pay.inapps.core.finances.FinancialAmount
import kotlinx.parcelize.Parcelize

@BaseApi
@Parcelize
class OrderItem(
    val label: String,
    val amount: FinancialAmount,
    val type: OrderItemType? = null,
    val quantity: OrderItemQuantity? = null,
) : Parcelable {

}
