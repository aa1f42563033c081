/*
 * Takes a one-off snapshot of required fields from the flow use case.
 */
package com.yandex.pay.inapps.base.core.usecases.order

import com.yandex.pay.inapps.base.core.models.renderdetails.RequiredFields
import com.yandex.pay.inapps.core.mvi.usecases.UseCase
import com.yandex.pay.inapps.core.mvi.usecases.execute
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/**
 * Gets the current value from [GetRequiredFieldsFlowUseCase]
 */
internal class GetCurrentRequiredFieldsUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val getRequiredFieldsFlowUseCase: GetRequiredFieldsFlowUseCase,
) : UseCase<Unit, RequiredFields>(dispatchers.default) {

    /**
     * Params are unused.
     */
    override suspend fun run(params: Unit): RequiredFields {
        // first() suspends until the flow emits, returns that value and cancels collection; a flow
        // that never emits keeps this call suspended.
        return getRequiredFieldsFlowUseCase.execute().first()
    }

}
