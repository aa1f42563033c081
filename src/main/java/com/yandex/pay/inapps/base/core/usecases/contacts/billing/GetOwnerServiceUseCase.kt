/*
 * Returns a ContactOwnerService built from a fixed key, with no repository or network call.
 */
package com.yandex.pay.inapps.base.core.usecases.contacts.billing

import com.yandex.pay.inapps.core.mvi.usecases.UseCase
import com.yandex.pay.inapps.core.network.models.contacts.ContactOwnerService
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers
import javax.inject.Inject

internal class GetOwnerServiceUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers
) : UseCase<Unit, ContactOwnerService>(dispatchers.default) {

    /**
     * The result never depends on params or state. Unlike its neighbours, this use case is given
     * dispatchers.default rather than mainImmediate.
     */
    override suspend fun run(params: Unit): ContactOwnerService =
        ContactOwnerService(PAY_OWNER_KEY)

    private companion object {
        const val PAY_OWNER_KEY = "pay"
    }
}
