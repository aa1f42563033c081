/*
 * Pairs a UserSbpTokenInfo with its selection state and cashback, overriding selection from
 * UserPaymentMethodContract.
 */
package com.yandex.pay.inapps.core.widgets.payments.contracts

data class UserSbpTokenContract(
    val viewState: UserSbpTokenInfo,
    override val selection: UserPaymentMethodInfo.Selection,
    val cashback: CashbackInfo,
) : UserPaymentMethodContract
