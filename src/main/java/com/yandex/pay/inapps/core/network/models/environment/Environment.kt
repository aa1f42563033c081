package com.yandex.pay.inapps.core.network.models.environment

/**
 * Backend environment that the network layer talks to; stored by name in parcels.
 */
enum class Environment {
    DEV,
    SANDBOX,
    PROD,
}
