/*
 * Holds the state of a contact edit screen: the contact's fields, whether phone and email are
 * required, their validation results, edit mode and how far saving has got. Because it implements
 * Contact, the state itself can be passed wherever a contact is expected. The companion builds the
 * first state from an optional ContactArgument.
 */
package com.yandex.pay.inapps.base.presentation.features.billingcontactsflow.edit.contract

import com.yandex.pay.inapps.base.core.models.contacts.Contact
import com.yandex.pay.inapps.base.core.models.contacts.FieldValidationStatus
import com.yandex.pay.inapps.core.network.models.contacts.ContactId
import com.yandex.pay.inapps.core.network.models.contacts.ContactOwnerService

internal data class EditContactUiState(

    override val id: ContactId = ContactId(""),

    override val ownerService: ContactOwnerService = ContactOwnerService(""),

    override val name: String = "",

    override val surname: String = "",

    override val phone: String = "",

    override val email: String = "",

    val isPhoneRequired: Boolean = false,

    val isEmailRequired: Boolean = false,

    val phoneValidation: FieldValidationStatus = FieldValidationStatus.Success,

    val emailValidation: FieldValidationStatus = FieldValidationStatus.Success,

    val isEditMode: Boolean = false,

    val savingState: SavingState = SavingState.Unavailable
) : Contact {

    /**
     * Each state is a singleton object with no data, so states compare by identity.
     */
    sealed interface SavingState {
        object Unavailable : SavingState

        object Available : SavingState

        object InProgress : SavingState

        object Success : SavingState
    }

    companion object {

        fun fromArgs(contact: ContactArgument?): EditContactUiState {
            // A null argument yields all defaults: an empty id and owner service, empty fields,
            // and not edit mode.
            if (contact == null) return EditContactUiState()
            // Edit mode comes only from the owner service's isPayAccount; required flags,
            // validation and saving state keep their defaults.
            return EditContactUiState(
                id = ContactId(contact.id),
                ownerService = ContactOwnerService(contact.ownerService),
                name = contact.name,
                surname = contact.surname,
                phone = contact.phone,
                email = contact.email,
                isEditMode = ContactOwnerService(contact.ownerService).isPayAccount
            )
        }
    }
}
