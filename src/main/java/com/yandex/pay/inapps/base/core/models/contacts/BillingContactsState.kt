/*
 * Billing contacts are either Initial or Data, a map from contact id to billing contact.
 */
package com.yandex.pay.inapps.base.core.models.contacts

import com.yandex.pay.inapps.core.network.models.contacts.ContactId

internal sealed interface BillingContactsState {
    object Initial : BillingContactsState
    data class Data(val value: Map<ContactId, BillingContact>) : BillingContactsState
}
