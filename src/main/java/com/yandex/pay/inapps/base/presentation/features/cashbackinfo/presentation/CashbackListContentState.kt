/*
 * Screen state for the cashback list: the view mode, the cashback entries, the user's plus and
 * payment status, the plus price and the currency.
 */
package com.yandex.pay.inapps.base.presentation.features.cashbackinfo.presentation

import com.yandex.pay.inapps.base.api.CurrencyCode
import com.yandex.pay.inapps.base.presentation.features.payment.SelectedPaymentMethod
import com.yandex.pay.inapps.core.finances.FinancialAmount

internal data class CashbackListContentState(
    val stateView: StateView,
    val listCashbackContentState: List<CashbackContentState>,
    val userState: UserContentState,
    val plusPrice: FinancialAmount,
    val currencyCode: CurrencyCode
) {
    /**
     * Display mode of the screen; defaultState starts in LOADING.
     */
    enum class StateView {
        LOADING,
        PAYMENT,
        PAYMENT_AND_CARD,
        LIMIT_INFO,
        LIMIT_REACHED,
    }

    companion object {
        /**
         * A getter rather than a stored value, so each access builds a new instance: empty list,
         * no plus, NewCard, zero price, RUB.
         */
        val defaultState
            get() = CashbackListContentState(
                stateView = StateView.LOADING,
                listCashbackContentState = emptyList(),
                userState = UserContentState(
                    hasPlus = false,
                    trialAccepted = false,
                    paymentMethod = SelectedPaymentMethod.NewCard,
                ),
                plusPrice = FinancialAmount.ZERO,
                currencyCode = CurrencyCode.RUB
            )
    }
}
