/*
 * Holds everything one payment attempt needs in a single immutable value: the checkout order, the
 * chosen payment method, browser data, the challenge return path, optional split and credit
 * settings, and flags for prepayment, iframe mode and new-card payment.
 */
package com.yandex.pay.inapps.base.core.models.transaction

import com.yandex.pay.inapps.base.core.models.cards.UserSbpToken
import com.yandex.pay.inapps.base.core.models.split.SplitPlanConstructor
import com.yandex.pay.inapps.core.network.models.cards.CardId
import com.yandex.pay.inapps.core.network.models.order.CheckoutOrderId

internal data class TransactionParams(
    public val checkoutOrderId: CheckoutOrderId,
    public val paymentMethodId: Id,
    public val browserData: BrowserData,
    public val challengeReturnPath: String,
    public val splitPlanConstructor: SplitPlanConstructor?,
    public val isCredlim: Boolean,
    public val creditLengthInMonths: Int?,
    public val plusTrial: Boolean?,
    public val isPrepayment: Boolean,
    public val billingEmail: String?,
    public val isIFrameless: Boolean,

    /**
     * true, если пользователь оплатил без использования сохраненной карты.
     */
    public val isNewCardPayment: Boolean,
) {

    /**
     * A payment method is either a card or an SBP token, and both carry a nullable id, so a Card
     * or Sbp value can exist without a concrete id.
     */
    public sealed interface Id {
        public data class Card(val cardId: CardId?) : Id
        public data class Sbp(val userSbpTokenId: UserSbpToken.Id?) : Id
    }
}
