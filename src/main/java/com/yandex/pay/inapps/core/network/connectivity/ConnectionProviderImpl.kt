/*
 * Tracks internet connectivity through Android's ConnectivityManager and offers it in two ways, as
 * a one-shot check and as a state flow. subscribe registers a callback for Wi-Fi or cellular
 * networks that have internet capability. The callback keeps a set of the networks that are
 * currently available and pushes Available or Lost into a state flow that starts as Initial.
 * isNetworkAvailable queries the active network directly and does not read the callback's set.
 * unsubscribe releases the callback that subscribe registered.
 */
package com.yandex.pay.inapps.core.network.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class ConnectionProviderImpl(context: Context) : NetworkConnectionObserver, NetworkConnection {

    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Transport types are alternatives, so a network matches when it has internet capability and
     * uses either Wi-Fi or cellular.
     */
    private val networkRequest = NetworkRequest.Builder()
        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        .build()


    /**
     * Only subscribe and the callback change this set; it lets onLost tell whether another
     * matching network still remains.
     */
    private val availableNetworks = mutableSetOf<Network>()

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            availableNetworks.add(network)
            // A StateFlow ignores a value equal to its current one, so a second network becoming
            // available emits nothing new, and tryEmit on a MutableStateFlow always succeeds.
            internalConnectionState.tryEmit(NetworkConnection.State.Available)
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            // The callback fires per network, so Lost is emitted only once no matching network
            // remains.
            availableNetworks.remove(network)
            if (availableNetworks.isEmpty()) {
                internalConnectionState.tryEmit(NetworkConnection.State.Lost)
            }
        }
    }

    /**
     * Declared after networkCallback, which reads it only when a callback fires, and that happens
     * only after construction, once subscribe has run.
     */
    private val internalConnectionState = MutableStateFlow<NetworkConnection.State>(NetworkConnection.State.Initial)

    override fun isNetworkAvailable(): Boolean {
        val activeNetwork = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
        // VALIDATED means the system has confirmed that the network reaches the internet, which is
        // stricter than the callback's request.
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }

    override val state: Flow<NetworkConnection.State>
        get() = internalConnectionState.asStateFlow()

    override fun subscribe() {
        // Clearing first drops networks left over from an earlier registration; registering again
        // reports the current matching networks through onAvailable.
        availableNetworks.clear()
        connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
    }

    override fun unsubscribe() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }
}
