/*
 * Forwards execute unchanged to the given BackendUseCase by delegation.
 */
package com.yandex.pay.inapps.core.mvi.usecases

abstract class BackendMediatorUseCase<TParams, TResult>(
    backendUseCase: BackendUseCase<TParams,*, *, TResult>
): IUseCase<TParams, Result<TResult>> by backendUseCase
