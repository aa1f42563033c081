/*
 * Hands a backend use case that maps EncryptedCardData to CardBindingId to the mediator base
 * class; the two star-projected type arguments let its middle types vary freely.
 */
package com.yandex.pay.inapps.base.core.usecases.network.cardbinding

import com.yandex.pay.inapps.base.core.models.cards.EncryptedCardData
import com.yandex.pay.inapps.core.mvi.usecases.BackendMediatorUseCase
import com.yandex.pay.inapps.core.mvi.usecases.BackendUseCase
import com.yandex.pay.inapps.core.network.models.cards.CardBindingId

internal class NewCardBindingUseCase(
    backendUseCase: BackendUseCase<EncryptedCardData, *, *, CardBindingId>
) : BackendMediatorUseCase<EncryptedCardData, CardBindingId>(backendUseCase)
