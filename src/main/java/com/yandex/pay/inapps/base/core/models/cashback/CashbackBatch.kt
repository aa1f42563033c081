/*
 * Keys cashback items by card, Yandex Bank extra, new card or SBP identifier, and offers a lookup
 * for each kind of entry.
 */
package com.yandex.pay.inapps.base.core.models.cashback

import com.yandex.pay.inapps.base.utils.getIntAmountOrZero

internal data class CashbackBatch(
    val items: Map<CashbackBatchItem.Id, CashbackBatchItem>,
    val isPlusUser: PlusUserSubscribeInfo,
    val version: Version,
) {

    fun getCardCashback(id: String): CashbackBatchItem? {
        return items[CashbackBatchItem.Id.Card(id)]
    }

    /**
     * Only card entries are checked; the first one flagged as Yandex Bank, in the map's iteration
     * order, is returned.
     */
    fun getYaBankCardCashback(): CashbackBatchItem? {
        return items.values
            .filter { it.id is CashbackBatchItem.Id.Card }
            .firstOrNull { it.isYaBank }
    }

    val yaBankExtraCashback: CashbackBatchItem?
        get() = items[CashbackBatchItem.Id.YaBank]

    /**
     * Returns null when no bank card entry exists; otherwise copies that entry with its amount
     * replaced by the sum, so a card amount of 50 plus an extra of 30 gives "80".
     */
    fun getYaBankTotalCashback(): CashbackBatchItem? {
        val cashbackYaBank = getYaBankCardCashback() ?: return null

        val cashbackAmount = cashbackYaBank.getIntAmountOrZero()
        val yaBankAmount = yaBankExtraCashback.getIntAmountOrZero()

        return cashbackYaBank.copy(
            amount = (cashbackAmount + yaBankAmount).toString(),
        )
    }

    val newCardCashback: CashbackBatchItem?
        get() = items[CashbackBatchItem.Id.NewCard]
    val sbpCashback: CashbackBatchItem?
        get() = items[CashbackBatchItem.Id.Sbp]

    internal enum class Version {
        V1,
        V2,
    }
}
