/*
 * Holds a discount as a single financial sum.
 */
package com.yandex.pay.inapps.base.presentation.features.cart.api.models

import com.yandex.pay.inapps.core.finances.FinancialAmount

data class Discount(val discountSum: FinancialAmount)
