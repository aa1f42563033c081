/*
 * Ties the payment session lifetime to analytics and the session events handler: creation logs a
 * create event with the internal-session flag and then starts the handler, and deletion logs a
 * delete event and then finishes it.
 */
package com.yandex.pay.inapps.base.data.contracts.session

import com.yandex.pay.inapps.base.core.contracts.ISessionEventsHandler
import com.yandex.pay.inapps.base.core.contracts.ISessionLifecycleObserver
import com.yandex.pay.inapps.base.metrica.events.PayEvent
import com.yandex.pay.inapps.core.di.scopes.SessionScope
import com.yandex.pay.inapps.core.network.metrica.Metrica

import javax.inject.Inject

@SessionScope
internal class SessionLifecycleObserver @Inject constructor(
    private val metrica: Metrica,
    private val sessionEventsHandler: ISessionEventsHandler,
) : ISessionLifecycleObserver {

    override fun onSessionCreate(isInternalSession: Boolean) {
        // The Metrica event goes out before the handler starts.
        metrica.send(PayEvent.CreatePaymentSession(isInternalSession))
        sessionEventsHandler.start()
    }

    override fun onSessionDelete() {
        metrica.send(PayEvent.DeletePaymentSession)
        sessionEventsHandler.finish()
    }
}
