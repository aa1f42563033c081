/*
 * Forwards every IUseCase member to the injected use case through Kotlin delegation, so the
 * injected use case does all the work of turning a NewCard into EncryptedCardData.
 */
package com.yandex.pay.inapps.base.core.usecases.network.cardbinding

import com.yandex.pay.inapps.base.core.models.cards.EncryptedCardData
import com.yandex.pay.inapps.base.core.models.cards.NewCard
import com.yandex.pay.inapps.core.mvi.usecases.IUseCase

internal class EncryptCardDataUseCase(backendUseCase: IUseCase<NewCard, EncryptedCardData>) :
    IUseCase<NewCard, EncryptedCardData> by backendUseCase
