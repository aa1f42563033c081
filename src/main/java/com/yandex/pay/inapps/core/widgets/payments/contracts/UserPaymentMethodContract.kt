package com.yandex.pay.inapps.core.widgets.payments.contracts

/**
 * A saved payment method of the user, shown both in the vertical list and in the carousel.
 */
interface UserPaymentMethodContract : BasePaymentContract, CarouselContract {
    val selection: UserPaymentMethodInfo.Selection
}
