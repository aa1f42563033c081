package com.yandex.pay.inapps.core.network.common

/**
 * The backends a request can be sent to; each has its own [Network] with its own base URL.
 */
internal enum class NetworkName {
    Pay,
    Trust,
    MobPayment,
}
