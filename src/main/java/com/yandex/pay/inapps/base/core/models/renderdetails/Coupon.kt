/*
 * Coupon pairs a required financial amount with optional status and description texts.
 */
package com.yandex.pay.inapps.base.core.models.renderdetails

import com.yandex.pay.inapps.core.finances.FinancialAmount

data class Coupon(
    val value: FinancialAmount,
    val status: String?,
    val description: String?,
)
