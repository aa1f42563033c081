/*
 * Lets a listener attach to a payment session; the args may be null.
 */
package com.yandex.pay.inapps

interface SessionListener {
    fun bindTo(paymentSession: PaymentSession, args: SessionListenerArgs?)
}
