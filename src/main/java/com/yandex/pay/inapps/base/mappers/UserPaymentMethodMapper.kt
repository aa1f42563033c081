/*
 * Derives the cashback batch key for a payment method: a card is keyed by its id value, every SBP
 * token shares one key, and null means a new card.
 */
package com.yandex.pay.inapps.base.mappers

import com.yandex.pay.inapps.base.core.models.cards.UserCard
import com.yandex.pay.inapps.base.core.models.cards.UserPaymentMethod
import com.yandex.pay.inapps.base.core.models.cards.UserSbpToken
import com.yandex.pay.inapps.base.core.models.cashback.CashbackBatchItem

internal fun UserPaymentMethod?.toCashbackBatchItemId(): CashbackBatchItem.Id {
    return when (this) {
        is UserCard -> CashbackBatchItem.Id.Card(cardId = this.id.value)
        is UserSbpToken -> CashbackBatchItem.Id.Sbp
        null -> CashbackBatchItem.Id.NewCard
    }
}
