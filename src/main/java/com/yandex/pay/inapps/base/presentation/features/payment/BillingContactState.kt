/*
 * Billing contact states: not required, required but missing, or present with the contact.
 */
package com.yandex.pay.inapps.base.presentation.features.payment

import com.yandex.pay.inapps.base.core.models.contacts.BillingContact

internal sealed interface BillingContactState {
    object NotNeeds : BillingContactState
    object Empty : BillingContactState
    data class Contact(val contact: BillingContact) : BillingContactState
}
