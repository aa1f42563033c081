/*
 * Closed set of default-card lookup results; only FoundCard carries a UserCard, so a when over it
 * needs no else branch.
 */
package com.yandex.pay.inapps.base.core.models.cards

internal sealed interface DefaultCardState {
    object NoData : DefaultCardState
    object NoCards : DefaultCardState
    data class FoundCard(val card: UserCard) : DefaultCardState
    object NoDefaultCard : DefaultCardState
}
