package com.yandex.pay.inapps.core.network.exceptions

/**
 * Represents generated requestId by server.
 */
interface NetworkRequestIdHolder {

    /**
     * Only exceptions raised after a server response arrives implement this.
     */
    val requestId: String
}
