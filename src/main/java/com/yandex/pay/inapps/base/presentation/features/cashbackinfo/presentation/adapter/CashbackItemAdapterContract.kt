/*
 * Defines the closed set of row types the cashback list adapter can display, so delegates can
 * match on exactly these variants. Rows carrying data are data classes, so equal contents compare
 * equal, while the three fixed headers are singleton objects.
 */
package com.yandex.pay.inapps.base.presentation.features.cashbackinfo.presentation.adapter

import com.yandex.pay.inapps.base.presentation.features.cashbackinfo.presentation.CashbackContentState
import com.yandex.pay.inapps.base.presentation.features.cashbackinfo.presentation.CashbackListContentState
import com.yandex.pay.inapps.base.presentation.features.cashbackinfo.presentation.UserContentState

internal sealed interface CashbackItemAdapterContract {
    data class CashbackItem(
        val cashbackState: CashbackContentState,
        val userState: UserContentState,
        val viewState: CashbackListContentState.StateView
    ) : CashbackItemAdapterContract
    data class SubHeaderItem(
        val shouldShowOfferToConnect: Boolean,
        val shouldShowTrial: Boolean,
        val plusPriceFormatted: String,
    ) : CashbackItemAdapterContract
    /**
     * Holds only a click callback; lambdas compare by identity, so two instances are equal only
     * when they share the same lambda object.
     */
    data class LoyaltyConditionsItemState(
        val onItemClicked: () -> Unit
    ): CashbackItemAdapterContract
    object HeaderItem : CashbackItemAdapterContract
    object BottomHeaderItem : CashbackItemAdapterContract
    object MorePointHeaderItem : CashbackItemAdapterContract
}
