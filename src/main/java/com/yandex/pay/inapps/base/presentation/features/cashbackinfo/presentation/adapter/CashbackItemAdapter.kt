/*
 * Shows the cashback-screen rows in a RecyclerView by handing each item to whichever of six
 * adapter delegates claims its type; callers replace the whole list through submitItems.
 */
package com.yandex.pay.inapps.base.presentation.features.cashbackinfo.presentation.adapter

import android.annotation.SuppressLint
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter

internal class CashbackItemAdapter : ListDelegationAdapter<List<CashbackItemAdapterContract>>(
    listHeaderItemDelegate(),
    listSubHeaderItemDelegate(),
    listCashbackInfoItemDelegate(),
    listHeaderMorePointsItemDelegate(),
    listLoyaltyConditionsItemDelegate(),
    listCashbackInfoBottomItemDelegate(),
) {

    @SuppressLint("NotifyDataSetChanged")
    fun submitItems(items: List<CashbackItemAdapterContract>) {
        this.items = items
        // Redraws every row because the list is swapped wholesale with no diffing, hence the
        // suppressed lint warning.
        notifyDataSetChanged()
    }
}
