/*
 * Parcelable copy of a Contact in which every field is a non-null String.
 */
package com.yandex.pay.inapps.base.presentation.features.billingcontactsflow.edit.contract

import android.os.Parcelable
import com.yandex.pay.inapps.base.core.models.contacts.Contact
import kotlinx.parcelize.Parcelize

@Parcelize
internal class ContactArgument(
    val id: String,
    val ownerService: String,
    val name: String,
    val surname: String,
    val email: String,
    val phone: String,
) : Parcelable {

    companion object {
        /**
         * Copies id and ownerService from their value fields. A null name, surname, email or phone
         * becomes an empty string, so afterwards an absent field cannot be told apart from a blank
         * one.
         */
        fun fromContact(contact: Contact): ContactArgument {
            return ContactArgument(
                id = contact.id.value,
                ownerService = contact.ownerService.value,
                name = contact.name ?: "",
                surname = contact.surname ?: "",
                email = contact.email ?: "",
                phone = contact.phone ?: "",
            )
        }
    }
}
