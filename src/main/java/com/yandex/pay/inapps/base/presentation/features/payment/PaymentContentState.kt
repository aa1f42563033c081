/*
 * Holds the immutable state of the payment screen: whether it shows loading or content, the
 * selected payment method, saved cards, SBP token data, new-card cashback, the summary and
 * optional split state. Because it is a data class, a new state is made with copy from a previous
 * one, starting from DEFAULT_STATE.
 */
package com.yandex.pay.inapps.base.presentation.features.payment

import com.yandex.pay.inapps.base.presentation.views.payment.SummaryItemStateView
import com.yandex.pay.inapps.core.widgets.payments.contracts.CashbackInfo
import com.yandex.pay.inapps.core.widgets.payments.contracts.UserCardInfo
import com.yandex.pay.inapps.core.widgets.payments.contracts.UserPaymentMethodInfo
import com.yandex.pay.inapps.core.widgets.payments.contracts.UserSbpTokenInfo
import com.yandex.pay.inapps.feature.splitview.model.SplitViewState

/**
 * splitViewState and unavailableSplit default to null and may be left out, but
 * lastUserPaymentMethod has no default and must be passed, even as null.
 */
internal data class PaymentContentState(
    val stateView: StateView,
    val selectedPaymentMethod: SelectedPaymentMethod,
    val splitViewState: SplitViewState? = null,
    val lastUserPaymentMethod: UserPaymentMethodInfo?,
    val cards: List<UserCardInfo>,
    val summaryState: SummaryItemStateView,
    val sbpTokensState: SbpTokensState,
    val newCardState: NewCardState,
    val unavailableSplit: UnavailableSplit? = null,
) {

    enum class StateView {
        CONTENT, LOADING
    }

    /**
     * @param tfaCodeChallengeFailed - флаг, что проверка TFA-кода не прошла
     */
    data class UnavailableSplit(
        val tfaCodeChallengeFailed: Boolean = false
    )

    /**
     * SBP keeps its own cashback, separate from the one in NewCardState, so the two payment
     * options can show different amounts and badges.
     */
    data class SbpTokensState(
        val isSbpEnabled: Boolean,
        val isNewSbpTokenEnabled: Boolean,
        val sbpTokens: List<UserSbpTokenInfo>,
        val cashback: CashbackInfo
    )

    data class NewCardState(
        val cashback: CashbackInfo,
    )

    companion object {
        /**
         * Starting value: LOADING view, NewCard selected, no cards or SBP tokens, both SBP flags
         * false, and both cashback values at 0 with badges hidden.
         */
        val DEFAULT_STATE = PaymentContentState(
            stateView = StateView.LOADING,
            selectedPaymentMethod = SelectedPaymentMethod.NewCard,
            splitViewState = null,
            lastUserPaymentMethod = null,
            cards = emptyList(),
            summaryState = SummaryItemStateView.DEFAULT_STATE,
            sbpTokensState = SbpTokensState(
                isSbpEnabled = false,
                isNewSbpTokenEnabled = false,
                sbpTokens = emptyList(),
                cashback = CashbackInfo(
                    amount = 0,
                    shouldShowBadge = false
                )
            ),
            newCardState = NewCardState(
                cashback = CashbackInfo(
                    amount = 0,
                    shouldShowBadge = false
                )
            ),
            unavailableSplit = null
        )
    }
}
