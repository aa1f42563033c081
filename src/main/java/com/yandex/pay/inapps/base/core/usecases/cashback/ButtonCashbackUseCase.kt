/*
 * Exposes the repository's button cashback stream as a flow use case, with the io dispatcher
 * handed to the base class.
 */
package com.yandex.pay.inapps.base.core.usecases.cashback

import com.yandex.pay.inapps.base.core.models.cashback.ButtonCashback
import com.yandex.pay.inapps.base.core.repositories.cashback.IButtonCashbackRepository
import com.yandex.pay.inapps.core.di.scopes.ButtonScope
import com.yandex.pay.inapps.core.mvi.usecases.FlowUseCase
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers

import javax.inject.Inject

import kotlin.Result
import kotlin.Unit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

@ButtonScope
internal class ButtonCashbackUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val buttonCashbackRepository: IButtonCashbackRepository
) : FlowUseCase<Unit, Result<ButtonCashback>>(dispatchers.io) {

    /**
     * distinctUntilChanged drops any Result equal to the one just emitted, so collectors react
     * only when the cashback value or the failure actually changes.
     */
    override fun run(params: Unit): Flow<Result<ButtonCashback>> =
        buttonCashbackRepository.buttonCashbackFlow.distinctUntilChanged()
}
