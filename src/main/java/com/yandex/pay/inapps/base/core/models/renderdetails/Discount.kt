/*
 * Discount with required id, financial amount and description; none may be null.
 */
package com.yandex.pay.inapps.base.core.models.renderdetails

import com.yandex.pay.inapps.core.finances.FinancialAmount

data class Discount(
    val id: String,
    val amount: FinancialAmount,
    val description: String,
)
