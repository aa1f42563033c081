/*
 * Reads the selected billing contact once from the selected-contact flow use case, turning that
 * stream into a single suspend call.
 */
package com.yandex.pay.inapps.base.core.usecases.contacts.billing

import com.yandex.pay.inapps.base.core.models.contacts.BillingContact
import com.yandex.pay.inapps.core.mvi.usecases.UseCase
import com.yandex.pay.inapps.core.mvi.usecases.execute
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull

internal class GetCurrentSelectedBillingContactUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val getSelectedBillingContactFlowUseCase: GetSelectedBillingContactFlowUseCase,
) : UseCase<Unit, BillingContact?>(dispatchers.mainImmediate) {

    /**
     * Only the first emitted value is taken. The result is null when the flow emits null first or
     * completes without emitting.
     */
    override suspend fun run(params: Unit) =
        getSelectedBillingContactFlowUseCase.execute().firstOrNull()
}
