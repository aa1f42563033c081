package com.yandex.pay.inapps.base.core.usecases.contacts

import com.yandex.pay.inapps.base.core.models.contacts.ContactsState
import com.yandex.pay.inapps.core.mvi.usecases.FlowUseCase
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The flow emits nothing, so first() on it throws instead of waiting.
 */
internal class GetContactsStateFlowUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers
) : FlowUseCase<Unit, ContactsState>(dispatchers.mainImmediate) {

    // Completes without emitting any state
    override fun run(params: Unit): Flow<ContactsState> = flow {
    }
}
