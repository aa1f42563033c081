/*
 * Sealed set of entries for a prepayment split progress view: a payment due today, one due on
 * receipt, and the payments that follow.
 */
package com.yandex.pay.inapps.feature.splitview.parts.progress.model

import com.yandex.pay.inapps.core.finances.FinancialAmount
import com.yandex.pay.inapps.feature.splitview.model.ConstructorId
import com.yandex.pay.inapps.feature.splitview.model.SplitPayment

sealed interface PrepaymentSplitProgressItem {

    object PaymentToday : PrepaymentSplitProgressItem

    /**
     * The hint tag is required even when isPaymentIncreasedHintVisible is false, and paymentAmount
     * may be null.
     */
    data class PaymentWhenReceiving(
        val paymentAmount: FinancialAmount?,
        val isPaymentIncreasedHintVisible: Boolean,
        val paymentIncreasedHintTag: ConstructorId,
    ) : PrepaymentSplitProgressItem

    /**
     * Nothing here ties paymentsNumber to payments.size.
     */
    data class NextPayments(
        val payments: List<SplitPayment>,
        val paymentsNumber: Int,
        val paymentsFrequency: PaymentsFrequency,
    ) : PrepaymentSplitProgressItem
}
