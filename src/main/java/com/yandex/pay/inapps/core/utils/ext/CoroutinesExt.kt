/*
 * Adds a helper that makes a child scope with its own supervisor job, and helpers that unwrap a
 * Deferred Result into null, a default, a computed fallback or a thrown exception.
 */
package com.yandex.pay.inapps.core.utils.ext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/**
 * The new SupervisorJob takes this scope's Job as its parent, so cancelling the parent cancels the
 * sub-scope, while a failing child of the sub-scope leaves its siblings running.
 */
fun CoroutineScope.subScope() = CoroutineScope(coroutineContext + SupervisorJob(coroutineContext[Job]))

internal suspend fun <T : Any> Deferred<Result<T>>.awaitOrNull(): T? {
    return await().getOrNull()
}

internal suspend fun <T : Any> Deferred<Result<T>>.awaitOrDefault(defaultValue: T): T {
    val result = await()
    return if (result.isFailure) {
        defaultValue
    } else {
        result.getOrThrow()
    }
}

/**
 * On failure the stored Throwable is passed to onFailure.
 */
internal suspend fun <T : Any> Deferred<Result<T>>.awaitOrElse(onFailure: (Throwable) -> T): T {
    val result = await()
    val exceptionOrNull = result.exceptionOrNull()
    return if (exceptionOrNull == null) {
        result.getOrThrow()
    } else {
        onFailure(exceptionOrNull)
    }
}

/**
 * On failure the stored exception is rethrown to the caller.
 */
internal suspend fun <T : Any> Deferred<Result<T>>.awaitOrThrow(): T {
    return await().getOrThrow()
}
