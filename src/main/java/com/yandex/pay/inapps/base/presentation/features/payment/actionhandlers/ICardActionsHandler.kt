/*
 * Callback contract for card actions: selecting a card by its UserCardInfo.Id, or adding one.
 */
package com.yandex.pay.inapps.base.presentation.features.payment.actionhandlers

import com.yandex.pay.inapps.core.widgets.payments.contracts.UserCardInfo

internal interface ICardActionsHandler {

    fun onCardClick(selectedCard: UserCardInfo.Id)

    fun onAddCardClick()
}
