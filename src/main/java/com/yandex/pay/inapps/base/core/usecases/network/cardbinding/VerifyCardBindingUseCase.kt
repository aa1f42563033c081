/*
 * Binds a backend use case that maps CardBindingId to PurchaseToken into the mediator base class;
 * the star projections leave its two middle type parameters open.
 */
package com.yandex.pay.inapps.base.core.usecases.network.cardbinding

import com.yandex.pay.inapps.core.mvi.usecases.BackendMediatorUseCase
import com.yandex.pay.inapps.core.mvi.usecases.BackendUseCase
import com.yandex.pay.inapps.core.network.models.cards.CardBindingId
import com.yandex.pay.inapps.core.network.models.cards.PurchaseToken

internal class VerifyCardBindingUseCase(backendUseCase: BackendUseCase<CardBindingId, *, *, PurchaseToken>) :
    BackendMediatorUseCase<CardBindingId, PurchaseToken>(backendUseCase)
