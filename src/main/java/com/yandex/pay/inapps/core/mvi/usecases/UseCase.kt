package com.yandex.pay.inapps.core.mvi.usecases

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

abstract class UseCase<TParams, TResult>(
    private val coroutineDispatcher: CoroutineDispatcher,
) : IUseCase<TParams, TResult> {
    /**
     * Runs [run] on coroutineDispatcher and resumes the caller in its own context.
     */
    override suspend fun execute(params: TParams): TResult =
        withContext(coroutineDispatcher) { run(params = params) }

    protected abstract suspend fun run(params: TParams): TResult
}
