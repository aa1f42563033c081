/*
 * Describes connectivity as a synchronous availability check plus a flow of Initial, Available and
 * Lost states.
 */
package com.yandex.pay.inapps.core.network.connectivity

import kotlinx.coroutines.flow.Flow

internal interface NetworkConnection {

    fun isNetworkAvailable(): Boolean

    sealed interface State {
        object Initial : State

        object Available : State

        object Lost : State
    }

    val state: Flow<State>
}
