package com.yandex.pay.inapps.feature.nfc.impl.internal.tools

/**
 * What the scanner screen shows: nothing yet, NFC turned off, waiting for a card, or reading one.
 */
internal enum class NfcScanState {
    Idle,
    Disabled,
    Enabled,
    ScanInProgress,
}
