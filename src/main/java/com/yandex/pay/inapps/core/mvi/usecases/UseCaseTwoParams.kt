/*
 * Runs run with both parameters on coroutineDispatcher through withContext and resumes the caller
 * in its own context afterwards; unlike UseCase, it implements no IUseCase interface.
 */
package com.yandex.pay.inapps.core.mvi.usecases

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * [UseCase] for two parameters.
 */
abstract class UseCaseTwoParams<TFirstParam, TSecondParam, TResult>(
    private val coroutineDispatcher: CoroutineDispatcher,
) {
    suspend fun execute(firstParam: TFirstParam, secondParam: TSecondParam): TResult =
        withContext(coroutineDispatcher) { run(firstParam = firstParam, secondParam = secondParam) }

    protected abstract suspend fun run(firstParam: TFirstParam, secondParam: TSecondParam): TResult
}
