/*
 * Merging helpers and a safe integer reading for cashback batches.
 */
package com.yandex.pay.inapps.base.utils

import com.yandex.pay.inapps.base.core.models.cashback.CashbackBatch
import com.yandex.pay.inapps.base.core.models.cashback.CashbackBatchItem

/**
 * Keeps all old items, overwrites those whose id appears in the new batch, and takes isPlusUser
 * from the new batch.
 */
internal fun CashbackBatch.updateWithNewCashback(batch: CashbackBatch) = copy(
    items = appendOrUpdate(original = items, new = batch.items),
    isPlusUser = batch.isPlusUser,
)

/**
 * The amount is parsed as a double and truncated, so "12.9" gives 12. A null item, a null amount
 * or a non-numeric amount gives 0.
 */
internal fun CashbackBatchItem?.getIntAmountOrZero(): Int = this?.amount?.toDoubleOrNull()?.toInt() ?: 0

private fun appendOrUpdate(
    original: Map<CashbackBatchItem.Id, CashbackBatchItem>,
    new: Map<CashbackBatchItem.Id, CashbackBatchItem>,
): Map<CashbackBatchItem.Id, CashbackBatchItem> {
    // Works on a mutable copy, so the receiver's map is not modified.
    return original.toMutableMap().apply {
        for ((id, item) in new) {
            this[id] = item
        }
    }
}
