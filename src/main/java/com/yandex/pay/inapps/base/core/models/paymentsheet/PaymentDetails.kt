/*
 * Collects the order data, ids, payment methods, cashback, discounts and flow settings, and
 * derives discounted order sums from it. Both derivations start from the cart total and take away
 * a raw discount sum through minusOrZero rather than plain subtraction.
 */
package com.yandex.pay.inapps.base.core.models.paymentsheet

import com.yandex.pay.inapps.base.api.MerchantData
import com.yandex.pay.inapps.base.api.OrderId
import com.yandex.pay.inapps.base.core.models.cards.UserPaymentMethod
import com.yandex.pay.inapps.base.core.models.cashback.CashbackBatch
import com.yandex.pay.inapps.base.core.models.discounts.Discounts
import com.yandex.pay.inapps.base.core.models.split.SplitPlan
import com.yandex.pay.inapps.core.finances.FinancialAmount
import com.yandex.pay.inapps.core.network.models.order.CheckoutOrderId

internal data class PaymentDetails(
    val orderId: OrderId,
    val checkoutOrderId: CheckoutOrderId,
    val cartDetails: CartDetails,
    val defaultPaymentMethod: UserPaymentMethod?,
    val cashback: CashbackBatch?,
    val merchantData: MerchantData,
    val paymentFlowsDetails: PaymentFlowDetails,
    val discountDetails: Discounts?,
    val isPrepayment: Boolean,
    val preselectedSplitPlan: SplitPlan?
) {
    /**
     * The caller chooses the discount method. Unlike the split variant, this never looks at
     * discountDetails.
     */
    fun extractDiscountedOrderSum(
        discountMethod: Discounts.DiscountMethod
    ): FinancialAmount {
        return cartDetails.cart.total.minusOrZero(
            discountMethod.extractRawDiscountSum()
        )
    }

    fun extractSplitDiscountedOrderSum(): FinancialAmount {
        // A null discountDetails, null discountMethods or a missing splitDiscount each fall
        // through to the full cart total, so an amount is returned in every case.
        return discountDetails?.discountMethods?.splitDiscount?.let { splitDiscount ->
            cartDetails.cart.total.minusOrZero(splitDiscount.extractRawDiscountSum())
        } ?: cartDetails.cart.total
    }
}
