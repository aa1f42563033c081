/*
 * Tells DiffUtil how to match AdapterContract rows. Four row kinds are each treated as one fixed
 * slot, so a changed instance of those kinds is updated in place instead of being removed and
 * reinserted.
 */
package com.yandex.pay.inapps.base.presentation.features.payment.adapter

import androidx.recyclerview.widget.DiffUtil

internal class PaymentAdapterCallback : DiffUtil.ItemCallback<AdapterContract>() {
    override fun areItemsTheSame(oldItem: AdapterContract, newItem: AdapterContract): Boolean = when {
        oldItem is AdapterContract.SplitViewItem
                && newItem is AdapterContract.SplitViewItem -> true
        oldItem is AdapterContract.DefaultPaymentsItems
                && newItem is AdapterContract.DefaultPaymentsItems -> true
        oldItem is AdapterContract.VerticalRecyclerPaymentsItems
                && newItem is AdapterContract.VerticalRecyclerPaymentsItems -> true
        oldItem is AdapterContract.AddPaymentMethodList
                && newItem is AdapterContract.AddPaymentMethodList -> true
        else -> oldItem == newItem
    }

    /**
     * Compares with ==, so a change to any field of a single-slot row triggers a rebind.
     */
    override fun areContentsTheSame(oldItem: AdapterContract, newItem: AdapterContract): Boolean =
        oldItem == newItem
}
