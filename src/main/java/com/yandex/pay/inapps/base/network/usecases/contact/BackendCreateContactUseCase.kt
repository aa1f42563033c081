/*
 * Creates a user contact on the backend. ContactData is normalised into a CreateContactDto, which
 * is wrapped in a CreateUserContactRequest and sent through YPayApi.createContact. The contact
 * inside the ContactsUpdateResponseDto is then converted back to a Contact with
 * UserContactConverter.reverse.
 */
package com.yandex.pay.inapps.base.network.usecases.contact

import com.yandex.pay.inapps.base.core.models.contacts.Contact
import com.yandex.pay.inapps.base.core.models.contacts.ContactData
import com.yandex.pay.inapps.base.network.converters.UserContactConverter
import com.yandex.pay.inapps.core.mvi.usecases.BackendUseCase
import com.yandex.pay.inapps.core.network.api.pay.YPayApi
import com.yandex.pay.inapps.core.network.models.ContactsUpdateResponseDto
import com.yandex.pay.inapps.core.network.models.CreateContactDto
import com.yandex.pay.inapps.core.network.request.user.CreateUserContactRequest
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers
import com.yandex.pay.inapps.core.utils.ext.nullIfEmpty
import javax.inject.Inject
import kotlin.Result

internal class BackendCreateContactUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val contactConverter: UserContactConverter,
    private val api: YPayApi,
) : BackendUseCase<ContactData, CreateUserContactRequest, ContactsUpdateResponseDto, Contact>(
    dispatchers = dispatchers,
) {

    override fun transformRequest(params: ContactData): CreateUserContactRequest {
        // Each field passes through nullIfEmpty. A null phone skips toPhoneServerStyle through the
        // safe call and reaches nullIfEmpty as null.
        return CreateContactDto(
            name = params.name.nullIfEmpty(),
            secondName = params.surname.nullIfEmpty(),
            phone = params.phone?.let(::toPhoneServerStyle).nullIfEmpty(),
            email = params.email.nullIfEmpty(),
        ).let(::CreateUserContactRequest)
    }

    override suspend fun performRequest(request: CreateUserContactRequest): Result<ContactsUpdateResponseDto> {
        return api.createContact(request)
    }

    /**
     * Only response.contact is read, and any other data in the update response is dropped.
     */
    override fun transformResponse(response: ContactsUpdateResponseDto): Contact {
        return contactConverter.reverse(response.contact)
    }

    /**
     * Trims both ends, then removes every inner space character, so " +7 900 12 " becomes
     * "+790012". Other whitespace inside the number, such as tabs, is kept.
     */
    private fun toPhoneServerStyle(phoneNumber: String): String {
        return phoneNumber.trim().replace(" ", "")
    }
}
