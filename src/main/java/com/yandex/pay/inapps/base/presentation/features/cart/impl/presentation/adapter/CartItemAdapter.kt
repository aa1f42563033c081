/*
 * Adapter that sends each row to either the item delegate or the shimmer delegate. submitItems
 * replaces the whole list and redraws every row, with no diffing.
 */
package com.yandex.pay.inapps.base.presentation.features.cart.impl.presentation.adapter

import android.annotation.SuppressLint
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter

class CartItemAdapter : ListDelegationAdapter<List<CartItemAdapterContract>>(
    listItemDelegate(),
    listShimmerDelegate()
) {

    @SuppressLint("NotifyDataSetChanged")
    fun submitItems(items: List<CartItemAdapterContract>) {
        this.items = items
        notifyDataSetChanged()
    }
}
