package com.yandex.pay.inapps.base.core.repositories.cashback

import com.yandex.pay.inapps.base.core.models.cashback.CashbackBatch
import com.yandex.pay.inapps.core.mvi.repository.BaseStateFlowRepository

/**
 * The state is nullable, and a null state stands for no stored batch. Subclasses supply get, save
 * and clear on top of it.
 */
internal abstract class CashbackBatchRepository(
    initialState: CashbackBatch?,
) : BaseStateFlowRepository<CashbackBatch?>(initialState) {

    /**
     * Retrieves the current [CashbackBatch] value from the repository.
     * @return The current [CashbackBatch] value, or null if no value is available.
     */
    abstract fun getCashbackBatch(): CashbackBatch?

    /**
     * Saves the given [CashbackBatch] to the repository.
     * @param batch The [CashbackBatch] to save.
     */
    abstract fun saveCashbackBatch(batch: CashbackBatch)

    /**
     * Clears the repository's state.
     */
    abstract fun clear()
}
