/*
 * Creates a contact on the server, then confirms it by reloading the user's contacts with the
 * cache invalidated, and returns Success only when the new contact's id is found there. The work
 * runs on the IO dispatcher passed to UseCase. Any thrown error except cancellation is reported to
 * metrica and turned into an error state by the mapper.
 */
package com.yandex.pay.inapps.base.core.usecases.contacts

import com.yandex.pay.inapps.base.core.models.contacts.ContactData
import com.yandex.pay.inapps.base.core.models.contacts.ContactSubmitChangesState
import com.yandex.pay.inapps.base.data.repositories.contacts.UserContactsRepository
import com.yandex.pay.inapps.core.auth.repository.IAuthFacade
import com.yandex.pay.inapps.core.mvi.usecases.UseCase
import com.yandex.pay.inapps.core.network.metrica.Metrica
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers
import com.yandex.pay.inapps.core.utils.ext.awaitOrNull
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

internal class CreateContactUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val contactsRepository: UserContactsRepository,
    private val apiCreateContactsUseCase: com.yandex.pay.inapps.base.core.usecases.network.contacts.CreateContactUseCase,
    private val contactChangesErrorMapper: MapContactChangesErrorUseCase,
    private val iAuthFacade: IAuthFacade,
    private val metrica: Metrica,
) : UseCase<ContactData, ContactSubmitChangesState>(dispatchers.io) {

    override suspend fun run(params: ContactData): ContactSubmitChangesState {
        return try {
            // getOrThrow turns a failed result into an exception, which the catch below maps.
            val contact = apiCreateContactsUseCase.execute(params).getOrThrow()
            // Stays an UNKNOWN error if the ifAuthorized block does not run.
            var validationResult: ContactSubmitChangesState =
                ContactSubmitChangesState.Error(ContactSubmitChangesState.Error.Reason.UNKNOWN)
            (iAuthFacade.ifAuthorized { authToken ->
                val newContacts = contactsRepository.getData(authToken, invalidateCache = true).awaitOrNull()
                // A null reload counts as absent.
                val isContactPresentedInRepository = newContacts?.containsKey(contact.id) == true
                validationResult = if (isContactPresentedInRepository) {
                    ContactSubmitChangesState.Success
                } else {
                    ContactSubmitChangesState.Error(ContactSubmitChangesState.Error.Reason.UNKNOWN)
                }
            })
            validationResult
        } catch (e: CancellationException) {
            // This catch must come before the Throwable catch, so cancellation propagates instead
            // of being reported and mapped.
            throw e
        } catch (e: Throwable) {
            metrica.reportException(e, "Create contact failed")
            contactChangesErrorMapper.map(e)
        }
    }
}
