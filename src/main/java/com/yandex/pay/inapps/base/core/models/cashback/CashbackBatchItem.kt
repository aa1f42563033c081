/*
 * Describes one cashback entry; its Id separates a specific card, keyed by card ID, from the
 * single bank, new-card and SBP entries.
 */
package com.yandex.pay.inapps.base.core.models.cashback

internal data class CashbackBatchItem(
    val id: Id,
    val amount: String,
    val isYaBank: Boolean,
    val cashbackLimits: CashbackLimits?,
) {

    sealed interface Id {
        data class Card(val cardId: String) : Id

        object YaBank : Id
        object NewCard : Id
        object Sbp : Id
    }
}
