/*
 * RecyclerView adapter for the billing contact list, which diffs submitted lists off the main
 * thread through AsyncListDiffer using BillingContactAdapterCallback and binds each row through a
 * registered delegate.
 */
package com.yandex.pay.inapps.base.presentation.features.billingcontactsflow.contactlist.adapter

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

internal class BillingContactAdapter() :
    AsyncListDifferDelegationAdapter<BillingContactAdapterContract>(BillingContactAdapterCallback()) {
    /**
     * Every item type submitted must be matched by one of these delegates, or the delegates
     * manager has nothing to bind it with.
     */
    init {
        delegatesManager
            .addDelegate(headerItemAdapterDelegate())
            .addDelegate(addItemAdapterDelegate())
            .addDelegate(loadingItemAdapterDelegate())
            .addDelegate(loadingAddItemAdapterDelegate())
            .addDelegate(contactItemAdapterDelegate())
    }
}
