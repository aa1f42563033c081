/*
 * Deletes a contact through the network use case, then re-reads the contact map from the
 * repository and treats an id that is still present as a failure. Any thrown error other than
 * cancellation is reported to metrica and turned into a ContactSubmitChangesState by the error
 * mapper, so callers get a state instead of an exception.
 */
package com.yandex.pay.inapps.base.core.usecases.contacts

import com.yandex.pay.inapps.base.core.models.contacts.Contact
import com.yandex.pay.inapps.base.core.models.contacts.ContactSubmitChangesState
import com.yandex.pay.inapps.base.core.usecases.network.contacts.DeleteContactUseCase
import com.yandex.pay.inapps.base.data.repositories.contacts.UserContactsRepository
import com.yandex.pay.inapps.core.auth.repository.IAuthFacade
import com.yandex.pay.inapps.core.mvi.usecases.UseCase
import com.yandex.pay.inapps.core.network.metrica.Metrica
import com.yandex.pay.inapps.core.network.models.contacts.ContactId
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

internal class RemoveContactUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val apiDeleteContactsUseCase: DeleteContactUseCase,
    private val contactsRepository: UserContactsRepository,
    private val iAuthFacade: IAuthFacade,
    private val contactChangesErrorMapper: MapContactChangesErrorUseCase,
    private val metrica: Metrica
) : UseCase<Contact, ContactSubmitChangesState>(dispatchers.io) {

    override suspend fun run(params: Contact): ContactSubmitChangesState {
        return try {
            // getOrThrow turns a failed delete into an exception, which skips the recheck and
            // lands in the generic catch below.
            apiDeleteContactsUseCase.execute(params.id).getOrThrow()
            // перезапрашиваем контакты с сервера и проверяем, что удалённого среди них нет
            iAuthFacade.ifAuthorized {
                // invalidateCache = true asks for fresh server data, so a stale cached list cannot hide
                // a contact that is still there.
                val data = contactsRepository.getData(it, invalidateCache = true).await().getOrThrow()
                val isStillPresent = data.containsKey(params.id)
                // check throws IllegalStateException when the id remains, and the catch below
                // reports and maps it just like a network failure.
                check(!isStillPresent) { "contact was not removed from backend" }
            }
            // Reached only when neither the delete nor the recheck block threw.
            ContactSubmitChangesState.Success
        } catch (e: CancellationException) {
            // Cancellation is rethrown before the Throwable catch so that coroutine cancellation
            // propagates instead of being mapped to an error state.
            throw e
        } catch (throwable: Throwable) {
            metrica.reportException(throwable, "Remove contact failed")
            contactChangesErrorMapper.map(throwable)
        }
    }
}
