package com.yandex.pay.inapps.feature.nfc.impl.internal.tools.ownimpl.models

/**
 * Holds an sfi, a first and last record number, and an offline authentication flag.
 */
internal class Afl {

    /**
     * @return sfi (int)
     */
    var sfi: Int = 0

    /**
     * @return first record (int)
     */
    var firstRecord: Int = 0

    /**
     * @return last record (int)
     */
    var lastRecord: Int = 0

    /**
     * @return offline authentication bool
     */
    var isOfflineAuthentication: Boolean = false
}
