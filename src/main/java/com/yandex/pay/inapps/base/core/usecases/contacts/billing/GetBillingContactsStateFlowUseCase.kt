/*
 * Passes the repository's billing-contacts state stream to use-case callers unchanged;
 * GetBillingContactsFlowUseCase builds on it.
 */
package com.yandex.pay.inapps.base.core.usecases.contacts.billing

import com.yandex.pay.inapps.base.core.models.contacts.BillingContactsState
import com.yandex.pay.inapps.base.core.repositories.contacts.BillingContactsRepository
import com.yandex.pay.inapps.core.mvi.usecases.FlowUseCase
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

internal class GetBillingContactsStateFlowUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val billingContactsRepository: BillingContactsRepository,
) : FlowUseCase<Unit, BillingContactsState>(dispatchers.mainImmediate) {

    /**
     * Returns the repository's StateFlow itself rather than a copy, so all collectors share one
     * current state and see each update the repository sets.
     */
    override fun run(params: Unit): StateFlow<BillingContactsState> = billingContactsRepository.stateFlow
}
