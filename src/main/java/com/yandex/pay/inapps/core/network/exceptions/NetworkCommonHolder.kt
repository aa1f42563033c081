package com.yandex.pay.inapps.core.network.exceptions

/**
 * Common details field for network exceptions.
 */
internal interface NetworkCommonHolder {

    /**
     * Short summary of the failure. The exception message carries the full text.
     */
    val details: String
}
