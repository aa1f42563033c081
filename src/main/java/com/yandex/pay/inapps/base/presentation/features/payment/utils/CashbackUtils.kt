/*
 * Turns cashback models into the PlusStateView shown for a payment, and decides whether the SBP
 * payment option gets a badge. The nullable entry points getViewState and getViewStateFor return
 * DEFAULT_STATE for null input. Otherwise they pick the cashback that applies: the single
 * cashback, or the card, new-card or SBP cashback of a batch for the chosen method. The private
 * getViewState then reduces its points, spending limits and Plus subscription info to one state by
 * an ordered list of checks.
 */
package com.yandex.pay.inapps.base.presentation.features.payment.utils

import com.yandex.pay.inapps.base.core.models.cashback.CashbackBatch
import com.yandex.pay.inapps.base.core.models.cashback.CashbackBatch.Version
import com.yandex.pay.inapps.base.core.models.cashback.CashbackBatchItem.Id
import com.yandex.pay.inapps.base.core.models.cashback.CashbackLimits
import com.yandex.pay.inapps.base.core.models.cashback.PlusUserSubscribeInfo
import com.yandex.pay.inapps.base.core.models.cashback.SingleCashback
import com.yandex.pay.inapps.base.presentation.features.payment.SelectedPaymentMethod
import com.yandex.pay.inapps.base.utils.getIntAmountOrZero
import com.yandex.pay.inapps.core.widgets.view.PlusStateView

/**
 * For V1 the SBP amount must strictly beat the best card amount: with cards at 30 and 50, SBP 60
 * shows the badge and SBP 50 does not. With no card items there is nothing to compare, so the
 * result is false. For V2 any positive SBP amount is enough.
 */
internal fun CashbackBatch?.shouldShowSbpBadge(): Boolean {
    if (this == null) return false

    val version = this.version ?: return false

    return when (version) {
        Version.V1 -> {
            val cardCashbackValue = this.items.values
                .filter { it.id is Id.Card }
                .maxOfOrNull { it.getIntAmountOrZero() }
                ?: return false

            sbpCashback.getIntAmountOrZero() > cardCashbackValue
        }

        Version.V2 -> {
            sbpCashback.getIntAmountOrZero() > 0
        }
    }
}

internal fun SingleCashback.getViewStateForImpl(): PlusStateView {
    val cashback = this.cashback
    val cashbackPoints = cashback.getIntAmountOrZero()

    return getViewState(cashbackPoints, cashback?.cashbackLimits, isPlusUser)
}

internal fun CashbackBatch.getViewStateForImpl(method: SelectedPaymentMethod): PlusStateView {
    // Saved cards look up their cashback by card id, and both SBP variants share sbpCashback.
    val cashback = when (method) {
        is SelectedPaymentMethod.Card -> getCardCashback(method.cardId.value)
        is SelectedPaymentMethod.NewCard -> newCardCashback
        is SelectedPaymentMethod.Sbp, is SelectedPaymentMethod.NewSbpToken -> sbpCashback
    }
    val cashbackPoints = cashback.getIntAmountOrZero()

    return getViewState(cashbackPoints, cashback?.cashbackLimits, isPlusUser)
}

internal fun SingleCashback?.getViewState(): PlusStateView {
    if (this == null) return PlusStateView.DEFAULT_STATE
    return getViewStateForImpl()
}

internal fun CashbackBatch?.getViewStateFor(method: SelectedPaymentMethod): PlusStateView {
    if (this == null) return PlusStateView.DEFAULT_STATE
    return getViewStateForImpl(method)
}

/**
 * Branch order matters. An exhausted limit with no points wins even over the trial case. Any later
 * limit check runs only with positive points, because both zero-point limit cases have already
 * returned. Example: spent 900, limit 1000, points 150 gives 1050 ≥ 1000, so ALMOST_LIMIT; points
 * 50 gives 950, so PLUS_POINTS.
 */
private fun getViewState(
    cashbackPoints: Int,
    cashbackLimits: CashbackLimits?,
    isPlusUser: PlusUserSubscribeInfo,
) = when {
    cashbackLimits != null
        && cashbackPoints <= 0
        && cashbackLimits.spent >= cashbackLimits.spendingLimit -> PlusStateView.LIMIT_REACHED

    // trialAccepted is nullable, and only an explicit true counts. Users who already have Plus
    // fall through to the limit checks.
    isPlusUser.trialAccepted == true && !isPlusUser.hasPlus -> {
        getPlusAfterTrialStateView(cashbackPoints, isPlusUser)
    }

    cashbackLimits != null
        && cashbackPoints <= 0
        && cashbackLimits.spent < cashbackLimits.spendingLimit -> PlusStateView.DEFAULT_STATE


    cashbackLimits != null
        && cashbackPoints + cashbackLimits.spent >= cashbackLimits.spendingLimit -> PlusStateView(
        viewState = PlusStateView.State.ALMOST_LIMIT,
        points = cashbackPoints,
        trialEditable = isPlusUser.editable
    )

    cashbackPoints > 0 -> PlusStateView(
        viewState = PlusStateView.State.PLUS_POINTS,
        points = cashbackPoints,
        trialEditable = isPlusUser.editable,
    )

    else -> PlusStateView.DEFAULT_STATE
}

/**
 * Spending limits play no part here, and zero or negative points fall back to the default state.
 */
private fun getPlusAfterTrialStateView(
    points: Int,
    isPlusUser: PlusUserSubscribeInfo,
): PlusStateView {
    if (points > 0) {
        return PlusStateView(
            viewState = PlusStateView.State.PLUS_AFTER_TRIAL,
            points = points,
            trialEditable = isPlusUser.editable,
        )
    }

    return PlusStateView.DEFAULT_STATE
}
