/*
 * Turns the billing-contacts state stream into a stream of plain contact maps. Callers get null
 * while the state is still Initial and the ContactId-keyed map once Data arrives. A loaded but
 * empty map stays non-null, so "not loaded yet" and "loaded, no contacts" can be told apart.
 */
package com.yandex.pay.inapps.base.core.usecases.contacts.billing

import com.yandex.pay.inapps.base.core.models.contacts.BillingContact
import com.yandex.pay.inapps.base.core.models.contacts.BillingContactsState
import com.yandex.pay.inapps.core.mvi.usecases.FlowUseCase
import com.yandex.pay.inapps.core.mvi.usecases.execute
import com.yandex.pay.inapps.core.network.models.contacts.ContactId
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers
import javax.inject.Inject
import kotlinx.coroutines.flow.map

internal class GetBillingContactsFlowUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val getBillingContactsStateFlowUseCase: GetBillingContactsStateFlowUseCase,
) : FlowUseCase<Unit, Map<ContactId, BillingContact>?>(dispatchers.mainImmediate) {

    /**
     * The when has no else branch, so a new BillingContactsState subtype will not compile until it
     * is mapped here.
     */
    override fun run(params: Unit) =
        getBillingContactsStateFlowUseCase.execute().map { state ->
            when (state) {
                is BillingContactsState.Initial -> null
                is BillingContactsState.Data -> state.value
            }
        }
}
