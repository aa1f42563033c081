/*
 * Assembles the domain card from a user card DTO. Auth methods go through AuthMethodConverter, the
 * network string through CardNetwork.fromString and bank data through YaBankConverter. Every other
 * field is copied as is.
 */
package com.yandex.pay.inapps.base.network.converters

import com.yandex.pay.inapps.base.core.models.cards.CardData
import com.yandex.pay.inapps.base.core.models.cards.CardNetwork
import com.yandex.pay.inapps.core.mvi.usecases.converter.OneWayConverter
import com.yandex.pay.inapps.core.network.models.UserCardDto
import javax.inject.Inject

/**
 * Builds the domain card from a user card DTO, renaming several fields along the way.
 */
internal class CardConverter @Inject constructor(
    private val authMethodConverter: AuthMethodConverter,
    private val yaBankConverter: YaBankConverter
) : OneWayConverter<UserCardDto, CardData> {

    override fun convert(from: UserCardDto): CardData {
        // mapNotNull drops auth-method strings the converter does not recognise, so the list can
        // be shorter than the DTO's, or even empty. yaBank goes through the converter's reverse
        // direction, not convert.
        return CardData(
            id = from.id,
            uid = from.uid,
            trustCardId = from.trustCardId,
            allowedAuthMethods = from.allowedAuthMethods.mapNotNull { authMethodConverter.convert(it) },
            issuerBank = from.issuerBank,
            cardNetwork = CardNetwork.fromString(from.cardNetwork),
            last4Digits = from.last4Digits,
            yaBankData = yaBankConverter.reverse(from.yaBank)
        )
    }
}
