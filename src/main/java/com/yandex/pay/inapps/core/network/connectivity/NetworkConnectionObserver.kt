package com.yandex.pay.inapps.core.network.connectivity

/**
 * Starts and stops listening to connectivity changes.
 */
internal interface NetworkConnectionObserver {

    fun subscribe()

    fun unsubscribe()
}
