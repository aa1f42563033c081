/**
 * Stand-in for the remote-config SDK, which is not part of this library (see [Varioqub]).
 */
package com.yandex.varioqub.config

class VarioqubSettings private constructor(
    val clientId: String,
    val throttleInterval: Long,
) {

    class Builder(private val clientId: String) {

        private var throttleInterval = 0L

        fun withThrottleInterval(interval: Long): Builder = apply { throttleInterval = interval }

        fun build(): VarioqubSettings = VarioqubSettings(clientId, throttleInterval)
    }
}
