/*
 * Caches one shared Deferred load result per key, so concurrent callers reuse a single in-flight
 * or finished load. getData reads the map without locking and falls back to load, which checks
 * again and creates the Deferred under a mutex. A failed load drops its entry so the next call
 * retries. clear and clearAll evict entries by hand.
 */
package com.yandex.pay.inapps.core.mvi.repository

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

abstract class OldSchoolRepository<KEY, DATA>(
    private val scope: CoroutineScope
) {

    /**
     * Stores Deferreds rather than values, so callers that arrive during a load await the same
     * request.
     */
    private val cache = ConcurrentHashMap<KEY, Deferred<Result<DATA>>>()
    private val loadingAccessMutex = Mutex()

    suspend fun getData(
        key: KEY,
        invalidateCache: Boolean = false
    ): Deferred<Result<DATA>> {
        return if (invalidateCache) {
            load(key, invalidateCache)
        } else {
            // This read takes no lock; load checks again under the lock, so two misses on the same
            // key start one load.
            fromCacheOrNull(key) ?: load(key, invalidateCache)
        }
    }

    private fun fromCacheOrNull(key: KEY): Deferred<Result<DATA>>? = cache[key]

    protected abstract suspend fun loadData(key: KEY): Result<DATA>

    private suspend fun load(key: KEY, invalidateCache: Boolean): Deferred<Result<DATA>> {
        return loadingAccessMutex.withLock {
            return@withLock (if (!invalidateCache) cache[key] else null)
                ?: scope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                    val loadingResult = loadData(key)
                    if (loadingResult.isFailure) {
                        cache.remove(key)
                    }
                    return@async loadingResult
                }.also { cache[key] = it; it.start() }
        }
    }

    fun clear(key: KEY) = cache.remove(key)
    fun clearAll() = cache.clear()
}
