/*
 * Builds the UserCard model from a card plus context the card itself lacks: which card ids are
 * enabled, and an optional bank logo. All three inputs are bundled in Param.
 */
package com.yandex.pay.inapps.base.network.converters

import com.yandex.pay.inapps.base.core.models.cards.BankLogo
import com.yandex.pay.inapps.base.core.models.cards.CardData
import com.yandex.pay.inapps.base.core.models.cards.UserCard
import com.yandex.pay.inapps.core.mvi.usecases.converter.OneWayConverter
import com.yandex.pay.inapps.core.network.models.cards.CardId
import javax.inject.Inject

internal class UserCardConverter @Inject constructor() : OneWayConverter<UserCardConverter.Param, UserCard> {
    /**
     * Card fields are copied straight from card. isEnabled is set membership of card.id in
     * enabledCards, so an empty set marks every card disabled. bankLogo comes from Param rather
     * than the card. Example: enabledCards={A} with card.id=B gives isEnabled=false.
     */
    override fun convert(from: Param) = with(from) {
        UserCard(
            id = card.id,
            uid = card.uid,
            trustCardId = card.trustCardId,
            isEnabled = card.id in enabledCards,
            allowedAuthMethods = card.allowedAuthMethods,
            issuerBank = card.issuerBank,
            cardNetwork = card.cardNetwork,
            last4Digits = card.last4Digits,
            bankLogo = bankLogo,
            yaBankData = card.yaBankData,
        )
    }

    /**
     * Bundles the inputs convert needs, because convert takes a single argument.
     */
    data class Param(
        val card: CardData,
        val enabledCards: Set<CardId>,
        val bankLogo: BankLogo?,
    )
}
