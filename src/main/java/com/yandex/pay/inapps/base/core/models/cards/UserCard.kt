/*
 * Models one user bank card as a UserPaymentMethod; its card id string doubles as the
 * payment-method id, so code handling the sealed interface can identify the card without checking
 * its type.
 */
package com.yandex.pay.inapps.base.core.models.cards

import com.yandex.pay.inapps.core.network.models.cards.CardId
import com.yandex.pay.inapps.core.network.models.cards.TrustCardId
import com.yandex.pay.inapps.core.network.models.common.Uid

internal data class UserCard(
    val id: CardId,
    val uid: Uid,
    val trustCardId: TrustCardId?,
    val isEnabled: Boolean,
    val allowedAuthMethods: List<AuthMethod>,
    val issuerBank: String,
    val cardNetwork: CardNetwork,
    val last4Digits: String,
    val bankLogo: BankLogo?,
    val yaBankData: YaBankData
) : UserPaymentMethod {
    override fun extractUserPaymentMethodId(): UserPaymentMethod.Id {
        return UserPaymentMethod.Id(id.value)
    }
}
