/*
 * Deletes a user contact by id. The ContactId is wrapped in a DeleteContactRequest and sent
 * through YPayApi.deleteContact. A success carries no data, so both the response type and the
 * result type are Unit.
 */
package com.yandex.pay.inapps.base.network.usecases.contact

import com.yandex.pay.inapps.core.mvi.usecases.BackendUseCase
import com.yandex.pay.inapps.core.network.api.pay.YPayApi
import com.yandex.pay.inapps.core.network.models.contacts.ContactId
import com.yandex.pay.inapps.core.network.request.user.DeleteContactRequest
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers
import javax.inject.Inject
import kotlin.Result

internal class BackendDeleteContactUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val api: YPayApi,
) : BackendUseCase<ContactId, DeleteContactRequest, Unit, Unit>(
    dispatchers = dispatchers,
) {

    override fun transformRequest(params: ContactId): DeleteContactRequest {
        return DeleteContactRequest(params)
    }

    override suspend fun performRequest(request: DeleteContactRequest): Result<Unit> {
        return api.deleteContact(request)
    }

    /**
     * There is nothing to convert, so the outcome depends only on the Result returned by
     * performRequest.
     */
    override fun transformResponse(response: Unit) = Unit
}
