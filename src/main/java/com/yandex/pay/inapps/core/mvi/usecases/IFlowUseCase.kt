/*
 * Contract for use cases that map params to a Flow of results.
 */
package com.yandex.pay.inapps.core.mvi.usecases

import kotlinx.coroutines.flow.Flow

interface IFlowUseCase<TParams, TResult> {
    fun execute(params: TParams): Flow<TResult>
}
