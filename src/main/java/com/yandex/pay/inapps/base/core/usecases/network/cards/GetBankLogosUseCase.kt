/*
 * Wraps a backend use case that takes Unit and returns a String-keyed map of BankLogo values, and
 * passes it to the mediator base class.
 */
package com.yandex.pay.inapps.base.core.usecases.network.cards

import com.yandex.pay.inapps.base.core.models.cards.BankLogo
import com.yandex.pay.inapps.core.mvi.usecases.BackendMediatorUseCase
import com.yandex.pay.inapps.core.mvi.usecases.BackendUseCase

internal class GetBankLogosUseCase(
    backendUseCase: BackendUseCase<Unit, *, *, Map<String, BankLogo>>
) : BackendMediatorUseCase<Unit, Map<String, BankLogo>>(backendUseCase)
