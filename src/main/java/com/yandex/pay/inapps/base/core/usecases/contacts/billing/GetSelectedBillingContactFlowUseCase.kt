/*
 * Exposes the selected billing contact as a stream, derived from the stream of all billing
 * contacts and recomputed on every upstream emission.
 */
package com.yandex.pay.inapps.base.core.usecases.contacts.billing

import com.yandex.pay.inapps.base.core.models.contacts.BillingContact
import com.yandex.pay.inapps.core.mvi.usecases.FlowUseCase
import com.yandex.pay.inapps.core.mvi.usecases.execute
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class GetSelectedBillingContactFlowUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val getBillingContactsFlowUseCase: GetBillingContactsFlowUseCase,
) : FlowUseCase<Unit, BillingContact?>(dispatchers.mainImmediate) {

    /**
     * Only the map's values are searched, so keys play no part in the choice; the flow is built on
     * the main-immediate dispatcher handed to the base class.
     */
    override fun run(params: Unit): Flow<BillingContact?> {
        // Emits null when there are no contacts or not exactly one is selected
        return getBillingContactsFlowUseCase.execute()
            .map { items -> items?.values?.singleOrNull { it.isSelected } }
    }
}
