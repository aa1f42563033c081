/*
 * Fetches the user's contacts through GetContactsUseCase, keys them by contact id and serves that
 * map through OldSchoolRepository, whose work is given the app-wide coroutine scope. Every
 * finished load also pushes the same map into contactsFlow, so code that only needs the latest
 * contacts can observe the flow.
 */
package com.yandex.pay.inapps.base.data.repositories.contacts

import com.yandex.pay.inapps.base.core.models.contacts.Contact
import com.yandex.pay.inapps.base.core.usecases.network.contacts.GetContactsUseCase
import com.yandex.pay.inapps.core.auth.model.OAuthToken
import com.yandex.pay.inapps.core.di.scopes.SessionScope
import com.yandex.pay.inapps.core.mvi.repository.OldSchoolRepository
import com.yandex.pay.inapps.core.network.models.contacts.ContactId
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineScopes
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

@SessionScope
class UserContactsRepository @Inject constructor(
    private val scopes: CoroutineScopes,
    private val getContactsUseCase: GetContactsUseCase,
) : OldSchoolRepository<OAuthToken, Map<ContactId, Contact>>(
    scope = scopes.appScope
) {
    /** The contacts of the latest load, null until one finishes. */
    internal val contactsFlow = MutableStateFlow<Map<ContactId, Contact>?>(null)

    override suspend fun loadData(key: OAuthToken): Result<Map<ContactId, Contact>> {
        // A failed request is not passed on: getOrElse turns it into an empty list, so loadData
        // returns success with an empty map and contactsFlow becomes empty rather than staying
        // null.
        val contacts = getContactsUseCase.execute(Unit)
            .getOrElse { emptyList() }
        // associateBy keeps the last contact when two share an id, and the flow is updated before
        // the result returns.
        return Result.success(contacts.associateBy { it.id }.also { contactsFlow.value = it })
    }
}
