/*
 * Specializes BackendUseCase for calls that take no parameters. The request is Unit, so subclasses
 * supply only the no-argument performRequest and transformResponse.
 */
package com.yandex.pay.inapps.core.mvi.usecases

import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers

abstract class SimpleBackendUseCase<TResponse, TResult>(
    dispatchers: CoroutineDispatchers,
) : BackendUseCase<Unit, Unit, TResponse, TResult>(
    dispatchers = dispatchers,
) {
    override fun transformRequest(params: Unit) {}
    override suspend fun performRequest(request: Unit) = performRequest()

    protected abstract suspend fun performRequest(): Result<TResponse>
}
