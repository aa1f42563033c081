/*
 * Sends an edited contact to the network update use case, then re-fetches the contacts with
 * invalidateCache set and requires the returned contact's id to be in the map. Errors other than
 * cancellation are reported to metrica and mapped to a ContactSubmitChangesState, so this follows
 * the remove flow with the presence check inverted.
 */
package com.yandex.pay.inapps.base.core.usecases.contacts

import com.yandex.pay.inapps.base.core.models.contacts.Contact
import com.yandex.pay.inapps.base.core.models.contacts.ContactSubmitChangesState
import com.yandex.pay.inapps.base.data.repositories.contacts.UserContactsRepository
import com.yandex.pay.inapps.core.auth.repository.IAuthFacade
import com.yandex.pay.inapps.core.mvi.usecases.UseCase
import com.yandex.pay.inapps.core.network.metrica.Metrica
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

internal class UpdateContactUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val apiUpdateContactUseCase: com.yandex.pay.inapps.base.core.usecases.network.contacts.UpdateContactUseCase,
    private val contactsRepository: UserContactsRepository,
    private val iAuthFacade: IAuthFacade,
    private val contactChangesErrorMapper: MapContactChangesErrorUseCase,
    private val metrica: Metrica
) : UseCase<Contact, ContactSubmitChangesState>(dispatchers.io) {

    override suspend fun run(params: Contact): ContactSubmitChangesState {
        return try {
            // The recheck below uses the id of the contact returned here, not params.id.
            val contact = apiUpdateContactUseCase.execute(params).getOrThrow()
            // перезапрашиваем контакты с сервера и проверяем, что обновлённый среди них
            iAuthFacade.ifAuthorized {
                val data = contactsRepository.getData(it, invalidateCache = true).await().getOrThrow()
                // A missing id makes check throw IllegalStateException, which the catch reports
                // and maps like any other failure.
                check(data.containsKey(contact.id)) { "contact was not updated on backend" }
            }
            ContactSubmitChangesState.Success
        } catch (e: CancellationException) {
            // Rethrown so that cancellation is not reported or mapped as a failed update.
            throw e
        } catch (exception: Throwable) {
            metrica.reportException(exception, "Update contact failed")
            contactChangesErrorMapper.map(exception)
        }
    }
}
