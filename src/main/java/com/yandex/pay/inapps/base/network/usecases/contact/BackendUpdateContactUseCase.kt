/*
 * Saves one edited contact on the backend and returns the contact as the server sends it back. The
 * domain Contact goes through the converter's convert direction into the request DTO,
 * YPayApi.updateContact sends it, and the response's single contact comes back through reverse.
 * Both directions of UserContactConverter therefore have to stay in step.
 */
package com.yandex.pay.inapps.base.network.usecases.contact

import com.yandex.pay.inapps.base.core.models.contacts.Contact
import com.yandex.pay.inapps.base.network.converters.UserContactConverter
import com.yandex.pay.inapps.core.mvi.usecases.BackendUseCase
import com.yandex.pay.inapps.core.network.api.pay.YPayApi
import com.yandex.pay.inapps.core.network.models.ContactsUpdateResponseDto
import com.yandex.pay.inapps.core.network.request.user.UpdateUserContactRequest
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers
import javax.inject.Inject

internal class BackendUpdateContactUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val contactConverter: UserContactConverter,
    private val api: YPayApi
) : BackendUseCase<Contact, UpdateUserContactRequest, ContactsUpdateResponseDto, Contact>(dispatchers) {

    override fun transformRequest(params: Contact): UpdateUserContactRequest {
        return UpdateUserContactRequest(
            contactDto = contactConverter.convert(params)
        )
    }

    override suspend fun performRequest(
        request: UpdateUserContactRequest
    ): Result<ContactsUpdateResponseDto> {
        return api.updateContact(request)
    }

    override fun transformResponse(
        response: ContactsUpdateResponseDto
    ): Contact {
        // The result is built from the contact the server returned, not from the input, so any
        // field the backend changes shows up in the result.
        return contactConverter.reverse(response.contact)
    }

}
