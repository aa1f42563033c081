/*
 * Holds at most one cashback batch per session in the base class state flow, which starts as null.
 * Saving replaces the whole batch and clear returns it to null.
 */
package com.yandex.pay.inapps.base.data.repositories.cashback

import com.yandex.pay.inapps.base.core.models.cashback.CashbackBatch
import com.yandex.pay.inapps.base.core.repositories.cashback.CashbackBatchRepository
import com.yandex.pay.inapps.core.di.scopes.SessionScope

import javax.inject.Inject

@SessionScope
internal class CashbackBatchRepositoryImpl @Inject constructor() :
    CashbackBatchRepository(initialState = null) {
    /**
     * Reads the current value synchronously; null means nothing has been saved yet or the batch
     * was cleared.
     */
    override fun getCashbackBatch(): CashbackBatch? {
        return stateFlow.value
    }

    override fun saveCashbackBatch(new: CashbackBatch) {
        // The reducer ignores the previous batch, so the new one replaces it instead of being
        // merged.
        reduce { new }
    }

    override fun clear() {
        reduce { null }
    }
}
