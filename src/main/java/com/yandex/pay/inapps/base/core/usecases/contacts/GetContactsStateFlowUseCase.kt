package com.yandex.pay.inapps.base.core.usecases.contacts

import com.yandex.pay.inapps.base.core.models.contacts.ContactsState
import com.yandex.pay.inapps.base.data.repositories.contacts.UserContactsRepository
import com.yandex.pay.inapps.core.auth.model.AuthorizationState
import com.yandex.pay.inapps.core.auth.repository.IAuthFacade
import com.yandex.pay.inapps.core.mvi.usecases.FlowUseCase
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * Initial until the user is authorized and their contacts have loaded, then Data with every later
 * load (a create, update or remove reloads them).
 */
internal class GetContactsStateFlowUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val contactsRepository: UserContactsRepository,
    private val iAuthFacade: IAuthFacade,
) : FlowUseCase<Unit, ContactsState>(dispatchers.mainImmediate) {

    override fun run(params: Unit): Flow<ContactsState> =
        combine(iAuthFacade.authorizationState, contactsRepository.contactsFlow) { authorization, contacts ->
            if (authorization is AuthorizationState.Authorized && contacts != null) ContactsState.Data(contacts) else ContactsState.Initial
        }
}
