/*
 * Exposes the repository's default payment method as a flow that stays silent until the repository
 * has loaded, then emits the method on success or null on error.
 */
package com.yandex.pay.inapps.base.core.usecases.cards

import com.yandex.pay.inapps.base.core.models.cards.UserPaymentMethod
import com.yandex.pay.inapps.base.data.repositories.cards.DefaultPaymentMethodRepositoryState
import com.yandex.pay.inapps.base.data.repositories.cards.DefaultUserPaymentMethodRepository
import com.yandex.pay.inapps.core.mvi.usecases.FlowUseCase
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.map

internal class GetDefaultPaymentMethodUseCase @Inject constructor(
    coroutineDispatchers: CoroutineDispatchers,
    private val defaultUserPaymentMethodRepository: DefaultUserPaymentMethodRepository,
) : FlowUseCase<Unit, UserPaymentMethod?>(coroutineDispatchers.mainImmediate) {

    override fun run(params: Unit): Flow<UserPaymentMethod?> {
        // Dropping Initial keeps collectors waiting until loading finishes; without it an unloaded
        // repository would emit null, indistinguishable from Error.
        return defaultUserPaymentMethodRepository.stateFlow
            .filterNot { it is DefaultPaymentMethodRepositoryState.Initial }
            .map {
                when (it) {
                    is DefaultPaymentMethodRepositoryState.Data -> it.paymentMethod
                    // Initial can no longer arrive after the filter, but the branch keeps the when
                    // exhaustive over the state type.
                    DefaultPaymentMethodRepositoryState.Error,
                    DefaultPaymentMethodRepositoryState.Initial -> null
                }
            }
    }
}
