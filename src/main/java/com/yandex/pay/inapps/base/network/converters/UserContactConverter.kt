/*
 * Maps user contacts between the domain Contact and ContactDto. Convert reshapes values for the
 * network, passing the names, email and phone through nullIfEmpty and formatting the phone with
 * toPhoneServerStyle. Reverse copies the DTO values back into a BaseContact.
 */
package com.yandex.pay.inapps.base.network.converters

import com.yandex.pay.inapps.base.core.models.contacts.BaseContact
import com.yandex.pay.inapps.base.core.models.contacts.Contact
import com.yandex.pay.inapps.base.utils.toPhoneServerStyle
import com.yandex.pay.inapps.core.mvi.usecases.converter.Converter
import com.yandex.pay.inapps.core.network.models.ContactDto
import com.yandex.pay.inapps.core.utils.ext.nullIfEmpty
import javax.inject.Inject

internal class UserContactConverter @Inject constructor() : Converter<Contact, ContactDto> {

    /**
     * A null phone skips toPhoneServerStyle because of the safe call, and the result still goes
     * through nullIfEmpty.
     */
    override fun convert(from: Contact) = with(from) {
        ContactDto(
            id = id,
            ownerService = ownerService,
            firstName = name.nullIfEmpty(),
            lastName = surname.nullIfEmpty(),
            phoneNumber = phone?.toPhoneServerStyle().nullIfEmpty(),
            email = email.nullIfEmpty(),
        )
    }

    /**
     * Reverse applies neither the phone formatting nor nullIfEmpty. DTO values, nulls included,
     * are copied as they are.
     */
    override fun reverse(from: ContactDto) = with(from) {
        BaseContact(
            id = id,
            ownerService = ownerService,
            name = firstName,
            surname = lastName,
            email = email,
            phone = phoneNumber,
        )
    }
}
