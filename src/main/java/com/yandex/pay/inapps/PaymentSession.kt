package com.yandex.pay.inapps

import com.yandex.pay.inapps.core.utils.annotation.PublicApi

/**
 * Omitting args in bindTo yields SessionListenerArgs(), which selects CARD; passing null
 * explicitly is also allowed.
 */
@PublicApi
interface PaymentSession {

    /**
     * Payment session configuration.
     */
    val sessionConfig: SessionConfig

    /**
     * Binds a listener to this payment session.
     *
     * @param sessionListener listener to bind.
     * @param args optional parameters to set up listener behaviour.
     */
    fun bindTo(sessionListener: SessionListener, args: SessionListenerArgs? = SessionListenerArgs())
}
