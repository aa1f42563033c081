/*
 * Exposes the given FlowUseCase as an IFlowUseCase from PurchaseToken to CardBindingState, and
 * Kotlin interface delegation forwards every member of that interface to it unchanged.
 */
package com.yandex.pay.inapps.base.core.usecases.network.cardbinding

import com.yandex.pay.inapps.base.core.models.cards.CardBindingState
import com.yandex.pay.inapps.core.mvi.usecases.FlowUseCase
import com.yandex.pay.inapps.core.mvi.usecases.IFlowUseCase
import com.yandex.pay.inapps.core.network.models.cards.PurchaseToken

internal class CheckCardBindingUseCase(
    actualUseCase: FlowUseCase<PurchaseToken, CardBindingState>
) : IFlowUseCase<PurchaseToken, CardBindingState> by actualUseCase
