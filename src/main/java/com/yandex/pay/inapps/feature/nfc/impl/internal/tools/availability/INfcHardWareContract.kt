package com.yandex.pay.inapps.feature.nfc.impl.internal.tools.availability

/**
 * Tells whether the device has an NFC reader.
 */
internal interface INfcHardWareContract {
    fun isNfcSupported(): Boolean
}
