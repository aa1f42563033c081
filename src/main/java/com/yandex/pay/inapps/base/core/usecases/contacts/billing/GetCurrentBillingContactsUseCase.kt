/*
 * Takes a one-shot snapshot of the billing contacts map from the flow use case, for callers that
 * need the value once rather than as a stream.
 */
package com.yandex.pay.inapps.base.core.usecases.contacts.billing

import com.yandex.pay.inapps.base.core.models.contacts.BillingContact
import com.yandex.pay.inapps.core.mvi.usecases.UseCase
import com.yandex.pay.inapps.core.mvi.usecases.execute
import com.yandex.pay.inapps.core.network.models.contacts.ContactId
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull

internal class GetCurrentBillingContactsUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val getBillingContactsFlowUseCase: GetBillingContactsFlowUseCase,
) : UseCase<Unit, Map<ContactId, BillingContact>?>(dispatchers.mainImmediate) {

    /**
     * firstOrNull stops collecting after the first emission, so later updates are not seen. The
     * result is null while the state is Initial.
     */
    override suspend fun run(params: Unit) =
        getBillingContactsFlowUseCase.execute().firstOrNull()
}
