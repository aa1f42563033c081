/*
 * Describes one scheduled instalment: its status, its amount and the Date it falls on.
 */
package com.yandex.pay.inapps.base.core.models.split

import com.yandex.pay.inapps.core.finances.FinancialAmount
import java.util.Date

internal data class SplitPlanPayment(
    val status: SplitPlanPaymentStatus,
    val amount: FinancialAmount,
    val datetime: Date
)
