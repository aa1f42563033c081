/*
 * Callback contract with a parameterless checkout action and one receiving a SelectedBankIdResult
 * for bank selection.
 */
package com.yandex.pay.inapps.base.presentation.features.payment.actionhandlers

import com.yandex.pay.inapps.base.presentation.features.payment.sbp.SelectedBankIdResult

internal interface IPaymentActionHandler {

    fun onCheckoutClick()

    fun onBankSelected(selectedBankIdResult: SelectedBankIdResult)
}
