/*
 * Exposes the repository's required-fields stream as a flow use case, which
 * GetCurrentRequiredFieldsUseCase reads.
 */
package com.yandex.pay.inapps.base.core.usecases.order

import com.yandex.pay.inapps.base.core.models.renderdetails.RequiredFields
import com.yandex.pay.inapps.base.core.repositories.order.RequiredFieldsRepository
import com.yandex.pay.inapps.core.mvi.usecases.FlowUseCase
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Returns a [RequiredFields] in a flow
 */
internal class GetRequiredFieldsFlowUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val requiredFieldsRepository: RequiredFieldsRepository
) : FlowUseCase<Unit, RequiredFields>(dispatchers.default) {

    /**
     * Params are unused; collection happens only in callers.
     */
    override fun run(params: Unit): Flow<RequiredFields> {
        // Returned as is, without mapping, so collectors see the repository's stream directly.
        return requiredFieldsRepository.stateFlow
    }

}
