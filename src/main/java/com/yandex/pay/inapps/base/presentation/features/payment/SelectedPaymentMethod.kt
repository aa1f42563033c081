/*
 * Models which payment method is selected: a new card or a new SBP token as singletons, or a saved
 * card or SBP token identified by its id.
 */
package com.yandex.pay.inapps.base.presentation.features.payment

import com.yandex.pay.inapps.core.widgets.payments.contracts.UserCardInfo
import com.yandex.pay.inapps.core.widgets.payments.contracts.UserSbpTokenInfo

internal sealed interface SelectedPaymentMethod {
    object NewCard : SelectedPaymentMethod
    object NewSbpToken : SelectedPaymentMethod
    data class Card(val cardId: UserCardInfo.Id) : SelectedPaymentMethod
    data class Sbp(val tokenId: UserSbpTokenInfo.Id) : SelectedPaymentMethod
}
