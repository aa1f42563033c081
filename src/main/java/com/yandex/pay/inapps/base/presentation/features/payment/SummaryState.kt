/*
 * Carries an order summary that can both be serialized with kotlinx.serialization and written to
 * an Android Parcel; an extension function builds it from order-by-URL details, taking the total,
 * currency and item count from the order and the name from merchant data.
 */
package com.yandex.pay.inapps.base.presentation.features.payment

import android.os.Parcelable
import com.yandex.pay.inapps.base.api.CurrencyCode
import com.yandex.pay.inapps.base.api.MerchantData
import com.yandex.pay.inapps.base.core.models.order.OrderByUrlDetails
import com.yandex.pay.inapps.core.finances.FinancialAmount
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * A null splitDiscount means the state holds no discounted sum.
 */
@Serializable
@Parcelize
internal data class SummaryState(
    val merchantName: String?,
    val orderSum: FinancialAmount,
    val currencyCode: CurrencyCode,
    val splitDiscount: Discount?,

    val isEnabled: Boolean,
    val countItems: Int,
) : Parcelable {
    /**
     * Needs the same two annotations as SummaryState so it can be serialized and parcelled inside
     * it.
     */
    @Serializable
    @Parcelize
    data class Discount(
        val discountedOrderSum: FinancialAmount,
        val discount: String,
    ) : Parcelable
}

/**
 * The order's summary as the payment screens show it: the merchant's name, the cart's total and
 * item count; no split discount.
 */
internal fun OrderByUrlDetails.toSummaryState(merchantData: MerchantData) = SummaryState(
    merchantName = merchantData.name.value,
    orderSum = cart.total,
    currencyCode = currencyCode,
    splitDiscount = null,
    isEnabled = true,
    countItems = cart.items.size,
)
