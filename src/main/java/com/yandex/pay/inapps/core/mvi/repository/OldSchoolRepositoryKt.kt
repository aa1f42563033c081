/*
 * Lets repositories keyed by Unit call getData without passing a key.
 */
@file:JvmName("OldSchoolRepositoryKt")

package com.yandex.pay.inapps.core.mvi.repository

import kotlinx.coroutines.Deferred

suspend fun <DATA> OldSchoolRepository<Unit, DATA>.getData(): Deferred<Result<DATA>> {
    return getData(Unit)
}
