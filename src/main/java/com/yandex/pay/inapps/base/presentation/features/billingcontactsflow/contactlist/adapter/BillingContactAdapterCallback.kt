/*
 * Tells the list differ how to match old and new rows: the single-instance header, add and loader
 * rows match by type alone, contact rows match by billingContact.id, and content changes are found
 * through equals.
 */
package com.yandex.pay.inapps.base.presentation.features.billingcontactsflow.contactlist.adapter

import androidx.recyclerview.widget.DiffUtil

internal class BillingContactAdapterCallback: DiffUtil.ItemCallback<BillingContactAdapterContract>() {
    override fun areItemsTheSame(
        oldItem: BillingContactAdapterContract,
        newItem: BillingContactAdapterContract
    ): Boolean {
        // For example, a ContactItem whose contact keeps the same id in both lists stays the same
        // row even if isMutable flips, and areContentsTheSame then reports the change;
        // AddContactLoaderItem has no branch here, so it reaches else.
        return when {
            oldItem is BillingContactAdapterContract.AddItem &&
                    newItem is BillingContactAdapterContract.AddItem -> true
            oldItem is BillingContactAdapterContract.HeaderItem &&
                    newItem is BillingContactAdapterContract.HeaderItem -> true
            oldItem is BillingContactAdapterContract.LoaderItem &&
                    newItem is BillingContactAdapterContract.LoaderItem -> true
            oldItem is BillingContactAdapterContract.ContactItem && newItem is BillingContactAdapterContract.ContactItem &&
                    oldItem.billingContact.id == newItem.billingContact.id -> true
            else -> false
        }
    }

    override fun areContentsTheSame(
        oldItem: BillingContactAdapterContract,
        newItem: BillingContactAdapterContract
    ): Boolean {
        // Singleton rows equal only themselves; for ContactItem, data-class equality also compares
        // the onEditClick and onClick lambdas by reference, so new lambda instances count as
        // changed content.
        return oldItem == newItem
    }

}
