/*
 * Fetches the user's saved contacts from the pay backend and turns them into domain Contact
 * models. The request takes no parameters, so transformRequest ignores its Unit input and builds
 * an empty GetUserContactsRequest. performRequest hands that request to YPayApi and returns its
 * Result, and transformResponse maps each contact DTO through the converter's reverse direction.
 */
package com.yandex.pay.inapps.base.network.usecases.contact

import com.yandex.pay.inapps.base.core.models.contacts.Contact
import com.yandex.pay.inapps.base.network.converters.UserContactConverter
import com.yandex.pay.inapps.core.mvi.usecases.BackendUseCase
import com.yandex.pay.inapps.core.network.api.pay.YPayApi
import com.yandex.pay.inapps.core.network.models.ContactsResponseDto
import com.yandex.pay.inapps.core.network.request.user.GetUserContactsRequest
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers
import javax.inject.Inject

internal class BackendGetContactsUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val contactConverter: UserContactConverter,
    private val api: YPayApi
) : BackendUseCase<Unit, GetUserContactsRequest, ContactsResponseDto, List<Contact>>(dispatchers) {

    override fun transformRequest(params: Unit): GetUserContactsRequest {
        return GetUserContactsRequest()
    }

    override suspend fun performRequest(request: GetUserContactsRequest): Result<ContactsResponseDto> {
        return api.getUserContacts(request)
    }

    override fun transformResponse(response: ContactsResponseDto): List<Contact> {
        // The order of contacts from the response is kept, and an empty contacts list gives an
        // empty result list.
        return response.contacts.map(contactConverter::reverse)
    }

}
