package com.yandex.pay.inapps.base.presentation.features.payment

import com.yandex.pay.inapps.YPayResult
import com.yandex.pay.inapps.base.core.models.transaction.TransactionState
import com.yandex.pay.inapps.core.widgets.view.PlusStateView

/**
 * The payment sheet: loading until the order and the user's methods are shown; [transactionState]
 * follows the payment in progress, and [result] is set when the payment ends.
 */
internal data class PaymentState(
    override val contentState: PaymentContentState = PaymentContentState.DEFAULT_STATE,
    override val bottomBarState: BottomBarState = BottomBarState(
        legalTextType = BottomBarState.LegalTextType.Card,
        hasConnections = true,
        buttonState = BottomBarState.PayButtonState.DISABLED,
        buttonClickText = BottomBarState.PayButtonText.PAY,
        plusPointsState = PlusStateView.DEFAULT_STATE,
        isPlusViewVisible = false,
        plusTrial = PlusTrial(isToggleAccepted = null),
    ),
    override val userState: UserState = UserState(name = "", avatar = null),
    val transactionState: TransactionState = TransactionState.NotStarted,
    val result: YPayResult? = null,
) : BasePaymentState
