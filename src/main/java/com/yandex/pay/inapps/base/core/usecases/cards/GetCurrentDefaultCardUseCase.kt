/*
 * Takes the first default payment method emitted by GetDefaultPaymentMethodUseCase and returns it
 * only when it is a UserCard.
 */
package com.yandex.pay.inapps.base.core.usecases.cards

import com.yandex.pay.inapps.base.core.models.cards.UserCard
import com.yandex.pay.inapps.core.mvi.usecases.UseCase
import com.yandex.pay.inapps.core.mvi.usecases.execute
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull

internal class GetCurrentDefaultCardUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val defaultPaymentMethodUseCase: GetDefaultPaymentMethodUseCase
) : UseCase<Unit, UserCard?>(
    dispatchers.mainImmediate
) {
    override suspend fun run(params: Unit): UserCard? {
        // Suspends until the first emission; null comes back if the flow completes empty or if the
        // default method is not a UserCard.
        return defaultPaymentMethodUseCase.execute().firstOrNull() as? UserCard
    }
}
