/*
 * Loads one user contact by id. The ContactId is wrapped in a GetUserContactRequest,
 * YPayApi.getUserContact returns a ContactDto, and UserContactConverter.reverse maps that DTO to
 * the Contact model.
 */
package com.yandex.pay.inapps.base.network.usecases.contact

import com.yandex.pay.inapps.base.core.models.contacts.Contact
import com.yandex.pay.inapps.base.network.converters.UserContactConverter
import com.yandex.pay.inapps.core.mvi.usecases.BackendUseCase
import com.yandex.pay.inapps.core.network.api.pay.YPayApi
import com.yandex.pay.inapps.core.network.models.ContactDto
import com.yandex.pay.inapps.core.network.models.contacts.ContactId
import com.yandex.pay.inapps.core.network.request.user.GetUserContactRequest
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers
import javax.inject.Inject
import kotlin.Result

/**
 * Unlike the create flow, the response type here is the ContactDto itself, so transformResponse
 * converts it directly with no unwrapping.
 */
internal class BackendGetContactUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val contactConverter: UserContactConverter,
    private val api: YPayApi,
) : BackendUseCase<ContactId, GetUserContactRequest, ContactDto, Contact>(
    dispatchers = dispatchers,
) {
    override fun transformRequest(params: ContactId): GetUserContactRequest {
        return GetUserContactRequest(params)
    }

    /**
     * Returns the Result of api.getUserContact unchanged, including any failure.
     */
    override suspend fun performRequest(request: GetUserContactRequest): Result<ContactDto> {
        return api.getUserContact(request)
    }

    override fun transformResponse(response: ContactDto): Contact {
        return contactConverter.reverse(response)
    }
}
