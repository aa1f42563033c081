/*
 * Runs a backend call in three steps: transformRequest, then performRequest, then
 * transformResponse, with the io dispatcher passed to UseCase. Outcomes come back as a Result.
 * Exceptions thrown in any step become failures instead of propagating.
 */
package com.yandex.pay.inapps.core.mvi.usecases

import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers

abstract class BackendUseCase<TParams, TRequest, TResponse, TResult>(
    dispatchers: CoroutineDispatchers,
) : UseCase<TParams, Result<TResult>>(dispatchers.io) {

    override suspend fun run(params: TParams): Result<TResult> {
        val response = try {
            performRequest(request = transformRequest(params))
        } catch (e: Exception) {
            // Returning here skips transformResponse when the request could not be built or sent.
            return Result.failure(e)
        }
        // A failed response passes its error through unchanged. Only a success reaches
        // transformResponse, and its exceptions are caught below.
        return try {
            response.fold(
                onSuccess = {
                    Result.success(transformResponse(response = it))
                },
                onFailure = {
                    Result.failure(it)
                },
            )
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    protected abstract fun transformRequest(params: TParams): TRequest
    protected abstract suspend fun performRequest(request: TRequest): Result<TResponse>
    protected abstract fun transformResponse(response: TResponse): TResult
}
