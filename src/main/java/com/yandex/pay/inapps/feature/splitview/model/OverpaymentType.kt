/*
 * Models overpayment as a closed choice: either none, or an overpayment carrying its amount, so
 * when-expressions over it can be exhaustive.
 */
package com.yandex.pay.inapps.feature.splitview.model

import com.yandex.pay.inapps.core.finances.FinancialAmount

internal sealed interface OverpaymentType {
    object WithoutOverpayment : OverpaymentType

    data class Overpayment(val amount: FinancialAmount) : OverpaymentType
}
