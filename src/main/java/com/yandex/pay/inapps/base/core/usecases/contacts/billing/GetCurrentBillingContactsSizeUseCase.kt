/*
 * Reads one snapshot of the billing contacts and reports how many there are.
 */
package com.yandex.pay.inapps.base.core.usecases.contacts.billing

import com.yandex.pay.inapps.core.mvi.usecases.UseCase
import com.yandex.pay.inapps.core.mvi.usecases.execute
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull

internal class GetCurrentBillingContactsSizeUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val getBillingContactsFlowUseCase: GetBillingContactsFlowUseCase,
) : UseCase<Unit, Int?>(dispatchers.mainImmediate) {

    /**
     * Null means no map was available: either the first emitted state was Initial or the flow
     * ended without emitting. A loaded empty map gives 0.
     */
    override suspend fun run(params: Unit) =
        getBillingContactsFlowUseCase.execute()
            .firstOrNull()
            ?.size
}
