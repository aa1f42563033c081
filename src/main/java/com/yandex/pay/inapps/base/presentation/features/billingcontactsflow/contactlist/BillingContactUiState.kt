/*
 * Screen states for the billing contact list: Idle, a loading shimmer sized by itemsCount, or
 * Content carrying the ContactItem rows to show.
 */
package com.yandex.pay.inapps.base.presentation.features.billingcontactsflow.contactlist

import com.yandex.pay.inapps.base.presentation.features.billingcontactsflow.contactlist.adapter.BillingContactAdapterContract

internal sealed interface BillingContactUiState {
    object Idle : BillingContactUiState

    data class ShimmerContent(val itemsCount: Int) : BillingContactUiState

    data class Content(
        val billingContacts: List<BillingContactAdapterContract.ContactItem>,
    ) : BillingContactUiState
}
