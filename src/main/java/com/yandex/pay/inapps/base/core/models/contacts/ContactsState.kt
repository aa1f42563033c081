/*
 * Contacts are either Initial or Data, a map keyed by contact id with one entry per id.
 */
package com.yandex.pay.inapps.base.core.models.contacts

import com.yandex.pay.inapps.core.network.models.contacts.ContactId

internal sealed interface ContactsState {
    object Initial : ContactsState
    data class Data(val value: Map<ContactId, Contact>) : ContactsState
}
