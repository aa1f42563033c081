/*
 * List item for a saved card; selection defaults to unselected when not given.
 */
package com.yandex.pay.inapps.core.widgets.payments.contracts

data class UserCardContract(
    val stateView: UserCardInfo,
    override val selection: UserPaymentMethodInfo.Selection = UserPaymentMethodInfo.Selection.UNSELECTED,
) : UserPaymentMethodContract
