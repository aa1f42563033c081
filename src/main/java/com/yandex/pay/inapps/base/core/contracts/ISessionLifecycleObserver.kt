package com.yandex.pay.inapps.base.core.contracts

/**
 * Told when a payment session is created and when it is deleted.
 */
public interface ISessionLifecycleObserver {

    public fun onSessionCreate(isInternalSession: Boolean)

    public fun onSessionDelete()
}
