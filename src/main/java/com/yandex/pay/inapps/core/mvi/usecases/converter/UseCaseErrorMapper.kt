package com.yandex.pay.inapps.core.mvi.usecases.converter

/**
 * Maps a failure of a use case to its error result.
 */
interface UseCaseErrorMapper<TError> {
    fun map(from: Throwable): TError
}
