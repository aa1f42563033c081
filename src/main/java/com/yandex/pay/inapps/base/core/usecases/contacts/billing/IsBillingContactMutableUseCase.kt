/*
 * Decides whether a billing contact may be changed by comparing its owner service with the one
 * reported by another use case, running on the I/O dispatcher.
 */
package com.yandex.pay.inapps.base.core.usecases.contacts.billing

import com.yandex.pay.inapps.base.core.models.contacts.Contact
import com.yandex.pay.inapps.core.mvi.usecases.UseCase
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers
import javax.inject.Inject

internal class IsBillingContactMutableUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val getOwnerServiceUseCase: GetOwnerServiceUseCase
) : UseCase<Contact, Boolean>(dispatchers.io) {

    override suspend fun run(params: Contact): Boolean {
        // The contact is mutable only when both owner values are equal under ==.
        return params.ownerService == getOwnerServiceUseCase.execute(Unit)
    }
}
