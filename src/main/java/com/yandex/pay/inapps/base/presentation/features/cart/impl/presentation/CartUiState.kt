/*
 * Lists the states the cart screen can be in. ShimmerContent is a loading placeholder, and Content
 * holds the cart data shown once it arrives.
 */
package com.yandex.pay.inapps.base.presentation.features.cart.impl.presentation

import com.yandex.pay.inapps.base.api.CurrencyCode
import com.yandex.pay.inapps.base.presentation.features.cart.api.models.CartItem
import com.yandex.pay.inapps.base.presentation.features.cart.api.models.Merchant
import com.yandex.pay.inapps.core.finances.FinancialAmount

internal sealed interface CartUiState {

    /**
     * itemCount sets how many placeholder items the loading state shows.
     */
    data class ShimmerContent(val itemCount: Int) : CartUiState

    data class Content(
        val totalAmount: FinancialAmount,
        val orderList: List<CartItem>,
        val currencyCode: CurrencyCode,
        val merchantName: Merchant?,
        val splitDiscountSum: FinancialAmount?,
    ) : CartUiState
}
