package com.yandex.pay.inapps.base.core.usecases.contacts

import com.yandex.pay.inapps.base.core.models.contacts.Contact
import com.yandex.pay.inapps.base.core.models.contacts.ContactSubmitChangesState
import com.yandex.pay.inapps.core.mvi.usecases.UseCase
import com.yandex.pay.inapps.core.network.metrica.Metrica
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers
import javax.inject.Inject

/**
 * Takes the same Contact input and gives the same result type as RemoveContactUseCase, and uses
 * the same error mapper and Metrica reporting, so callers can handle both alike.
 */
internal class UpdateContactUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val contactChangesErrorMapper: MapContactChangesErrorUseCase,
    private val metrica: Metrica
) : UseCase<Contact, ContactSubmitChangesState>(dispatchers.io) {

    override suspend fun run(params: Contact): ContactSubmitChangesState {
        // контакт пока не обновляется, сразу возвращается успех
        return try {
            ContactSubmitChangesState.Success
        } catch (exception: Throwable) {
            metrica.reportException(exception, "Update contact failed")
            contactChangesErrorMapper.map(exception)
        }
    }
}
