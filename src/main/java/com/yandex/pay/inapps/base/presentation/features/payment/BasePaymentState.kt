/*
 * Groups the content, bottom bar and user sub-states that payment screen states expose.
 */
package com.yandex.pay.inapps.base.presentation.features.payment

internal interface BasePaymentState {
    val contentState: PaymentContentState
    val bottomBarState: BottomBarState
    val userState: UserState
}
