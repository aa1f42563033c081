/*
 * Keeps billing contacts in step with the loaded contacts and the order's required fields. Once
 * both source flows have emitted, each new value from either one rebuilds the billing state. With
 * contact data, every contact is validated and the default contact is marked selected. In the
 * initial state the billing state is reset to Initial.
 */
package com.yandex.pay.inapps.base.data.middleware

import com.yandex.pay.inapps.base.core.models.contacts.BillingContact
import com.yandex.pay.inapps.base.core.models.contacts.BillingContactsState
import com.yandex.pay.inapps.base.core.models.contacts.Contact
import com.yandex.pay.inapps.base.core.models.contacts.ContactsState
import com.yandex.pay.inapps.base.core.models.renderdetails.RequiredFields
import com.yandex.pay.inapps.base.core.repositories.contacts.BillingContactsRepository
import com.yandex.pay.inapps.base.core.usecases.contacts.GetContactsStateFlowUseCase
import com.yandex.pay.inapps.base.core.usecases.contacts.ValidateContactUseCase
import com.yandex.pay.inapps.base.core.usecases.order.GetRequiredFieldsFlowUseCase
import com.yandex.pay.inapps.base.data.repositories.settings.UserSettingsRepository
import com.yandex.pay.inapps.core.auth.model.AuthorizationState
import com.yandex.pay.inapps.core.auth.repository.IAuthFacade
import com.yandex.pay.inapps.core.di.scopes.SessionScope
import com.yandex.pay.inapps.core.mvi.usecases.execute
import com.yandex.pay.inapps.core.network.models.contacts.ContactId
import com.yandex.pay.inapps.core.utils.ext.awaitOrNull
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn

@SessionScope
internal class UpdateBillingContactsMiddleware @Inject constructor(
    private val getContactsStateFlowUseCase: GetContactsStateFlowUseCase,
    private val getRequiredFieldsFlowUseCase: GetRequiredFieldsFlowUseCase,
    private val userSettingsRepository: UserSettingsRepository,
    private val validateContactUseCase: ValidateContactUseCase,
    private val billingContactsRepository: BillingContactsRepository,
    private val iAuthFacade: IAuthFacade,
) : Middleware {

    /**
     * Cancelling the returned Job or the scope stops all further updates; combineStates runs
     * inside combine's transform, so each reduce happens as a combined value is produced.
     */
    override fun bindOnScope(scope: CoroutineScope): Job {
        return getContactsStateFlowUseCase.execute()
            .combine(getRequiredFieldsFlowUseCase.execute()) { contactsState, requiredFields ->
                combineStates(contactsState, requiredFields)
            }
            .launchIn(scope)
    }

    private suspend fun combineStates(contactsState: ContactsState, requiredFields: RequiredFields) {
        when (contactsState) {
            is ContactsState.Data -> {
                reduceData(
                    contactsMap = contactsState.value,
                    requiredFields = requiredFields
                )
            }

            is ContactsState.Initial -> {
                reduceEmpty()
            }
        }
    }

    private suspend fun reduceData(contactsMap: Map<ContactId, Contact>, requiredFields: RequiredFields) {
        // Only an authorized user has a token to key the settings lookup; any other state skips
        // settings and uses the fallback below.
        val authorization = iAuthFacade.currentAuthorization
        val settings = if (authorization is AuthorizationState.Authorized) {
            userSettingsRepository.getData(key = authorization.token).awaitOrNull()
        } else {
            null
        }
        // A saved id that is no longer in contactsMap yields null here, just as having no settings
        // does.
        val defaultContact = settings?.billingContactId?.let {
            contactsMap[it]
        }
        // Fall back to the first contact when the saved default is missing
        val defaultContactId = if (defaultContact != null) {
            defaultContact.id
        } else {
            // Map iteration order decides the fallback: with contacts A then B and a saved default
            // C that is absent, A is selected. An empty map leaves the id null, so nothing is
            // selected.
            contactsMap.entries.firstOrNull()?.key
        }

        // A change in required fields alone revalidates every contact.
        val billingContacts = contactsMap.mapValues { (_, contact) ->
            BillingContact(
                baseContact = contact,
                validation = validateContactUseCase.execute(
                    firstParam = contact,
                    secondParam = requiredFields.billingFields
                ),
                isSelected = (defaultContactId != null && contact.id == defaultContactId)
            )
        }.toMutableMap()

        // The lambda ignores the previous state, so contacts removed upstream disappear from the
        // billing state too.
        billingContactsRepository.reduce {
            BillingContactsState.Data(value = billingContacts)
        }
    }

    /**
     * Used for the Initial contacts state, so the billing state keeps no contacts from before a
     * reset.
     */
    private fun reduceEmpty() {
        billingContactsRepository.reduce {
            BillingContactsState.Initial
        }
    }
}
