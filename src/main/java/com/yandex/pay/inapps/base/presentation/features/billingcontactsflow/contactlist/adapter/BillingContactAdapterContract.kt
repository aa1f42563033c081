/*
 * Row models for the billing contact list, shown by BillingContactAdapter and compared by
 * BillingContactAdapterCallback; click handlers are carried inside the items rather than set on
 * the adapter.
 */
package com.yandex.pay.inapps.base.presentation.features.billingcontactsflow.contactlist.adapter

import com.yandex.pay.inapps.base.core.models.contacts.BillingContact

internal sealed interface BillingContactAdapterContract {
    object HeaderItem : BillingContactAdapterContract

    /**
     * Matched across list updates by billingContact.id, while equality also covers isMutable and
     * both lambdas.
     */
    data class ContactItem(
        val billingContact: BillingContact,
        val isMutable: Boolean,
        val onEditClick: (BillingContact) -> Unit,
        val onClick: (BillingContact) -> Unit
    ) : BillingContactAdapterContract

    object LoaderItem : BillingContactAdapterContract

    data class AddItem(val onClick: () -> Unit) : BillingContactAdapterContract

    object AddContactLoaderItem : BillingContactAdapterContract
}
