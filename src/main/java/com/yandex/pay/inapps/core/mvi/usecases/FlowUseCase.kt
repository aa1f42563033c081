/*
 * Builds a flow through run and moves its upstream work to the given dispatcher with flowOn. The
 * collector's own context stays unchanged.
 */
package com.yandex.pay.inapps.core.mvi.usecases

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

abstract class FlowUseCase<TParams, TResult>(
    private val dispatcher: CoroutineDispatcher,
) : IFlowUseCase<TParams, TResult> {
    override fun execute(params: TParams): Flow<TResult> =
        run(params = params).flowOn(dispatcher)

    protected abstract fun run(params: TParams): Flow<TResult>
}
