/*
 * Immutable record of one card: its ids, issuer, network, last four digits and supported auth
 * methods, which isEnabled matches against allowed lists.
 */
package com.yandex.pay.inapps.base.core.models.cards

import com.yandex.pay.inapps.core.network.models.cards.CardId
import com.yandex.pay.inapps.core.network.models.cards.TrustCardId
import com.yandex.pay.inapps.core.network.models.common.Uid

internal data class CardData(
    val id: CardId,
    val uid: Uid,
    val trustCardId: TrustCardId?,
    val allowedAuthMethods: List<AuthMethod>,
    val issuerBank: String,
    val cardNetwork: CardNetwork,
    val last4Digits: String,
    val yaBankData: YaBankData
)
