/*
 * Marks one billing contact as selected by rewriting the repository state so that only contacts
 * with the chosen id carry the flag. It then stores that id through the billing settings use case,
 * after the state update.
 */
package com.yandex.pay.inapps.base.core.usecases.contacts.billing

import com.yandex.pay.inapps.base.core.models.contacts.BillingContactsState
import com.yandex.pay.inapps.base.core.models.contacts.Contact
import com.yandex.pay.inapps.base.core.repositories.contacts.BillingContactsRepository
import com.yandex.pay.inapps.base.core.usecases.settings.UpdateBillingIdSettingsUseCase
import com.yandex.pay.inapps.core.mvi.usecases.UseCase
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers
import javax.inject.Inject

internal class SelectBillingContactUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val billingContactsRepository: BillingContactsRepository,
    private val updateBillingIdSettingsUseCase: UpdateBillingIdSettingsUseCase,
) : UseCase<Contact, Unit>(dispatchers.mainImmediate) {

    override suspend fun run(params: Contact) {
        // Initial state holds no contacts, so it is returned unchanged, yet the id is still
        // written to settings below.
        billingContactsRepository.reduce { state ->
            when (state) {
                is BillingContactsState.Initial -> state
                is BillingContactsState.Data -> updateSelectedContact(state, params)
            }
        }
        updateBillingIdSettingsUseCase.execute(params.id)
    }

    private fun updateSelectedContact(
        state: BillingContactsState.Data,
        selectedContact: Contact
    ): BillingContactsState.Data {
        // Keys are kept as they are. For example, with contacts a, b and c and b chosen, the flags
        // become false, true and false. A contact that is not in the map leaves every entry
        // unselected.
        val updatedContacts = state.value.mapValues { (_, contact) ->
            contact.copy(isSelected = contact.id == selectedContact.id)
        }

        return BillingContactsState.Data(updatedContacts)
    }
}
