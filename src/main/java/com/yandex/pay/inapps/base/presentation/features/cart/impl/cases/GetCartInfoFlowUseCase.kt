/*
 * Exposes the cart repository's state flow as a use case, built on the main immediate dispatcher
 * that is handed to FlowUseCase.
 */
package com.yandex.pay.inapps.base.presentation.features.cart.impl.cases

import com.yandex.pay.inapps.base.presentation.features.cart.api.models.CartInfo
import com.yandex.pay.inapps.base.presentation.features.cart.api.repository.CartInfoRepository
import com.yandex.pay.inapps.core.mvi.usecases.FlowUseCase
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

internal class GetCartInfoFlowUseCase @Inject constructor(
    dispatcher: CoroutineDispatchers,
    private val cartInfoRepository: CartInfoRepository,
) : FlowUseCase<Unit, CartInfo?>(dispatcher.mainImmediate) {

    /**
     * Returns the repository's state flow itself, so collectors get the current value, including
     * null, and then every later change.
     */
    override fun run(params: Unit): Flow<CartInfo?> = cartInfoRepository.stateFlow
}
