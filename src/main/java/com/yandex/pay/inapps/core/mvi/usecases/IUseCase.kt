/*
 * Contract for suspend use cases that map params to a single result.
 */
package com.yandex.pay.inapps.core.mvi.usecases

interface IUseCase<TParams, TResult> {
    suspend fun execute(params: TParams): TResult
}
