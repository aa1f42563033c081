/*
 * Passes a backend use case from CardId to UserCard into the mediator base class; its two middle
 * type arguments are star-projected and left unconstrained.
 */
package com.yandex.pay.inapps.base.core.usecases.network.cardbinding

import com.yandex.pay.inapps.base.core.models.cards.UserCard
import com.yandex.pay.inapps.core.mvi.usecases.BackendMediatorUseCase
import com.yandex.pay.inapps.core.mvi.usecases.BackendUseCase
import com.yandex.pay.inapps.core.network.models.cards.CardId

internal class SyncCardUseCase(backendUseCase: BackendUseCase<CardId, *, *, UserCard>) :
    BackendMediatorUseCase<CardId, UserCard>(backendUseCase)
