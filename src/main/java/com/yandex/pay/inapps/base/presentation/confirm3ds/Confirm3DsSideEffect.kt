package com.yandex.pay.inapps.base.presentation.confirm3ds

/**
 * Side-effect actions of payment flow
 */
sealed interface Confirm3DsSideEffect {
    /**
     * Carries no data, so one shared instance signals every stop of the payment.
     */
    object StopPayment : Confirm3DsSideEffect
}
